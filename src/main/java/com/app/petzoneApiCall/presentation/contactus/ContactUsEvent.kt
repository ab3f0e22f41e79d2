package com.app.petzoneApiCall.presentation.contactus

sealed class ContactUsEvent {

    /**
     * Carries the full contactus URL; the view model adds the store's ids as query values.
     */
    data class OnComponentReceived(val apiEndPoint: String?) : ContactUsEvent()

    /**
     * Carries the full sendContactUs URL and the form's values.
     */
    data class SendContactUs(
        val apiEndPoint: String?,
        val name: String?,
        val email: String?,
        val message: String?,
        val inquiry_type: String?,
        val telephoneNumber: String?
    ) : ContactUsEvent()
}

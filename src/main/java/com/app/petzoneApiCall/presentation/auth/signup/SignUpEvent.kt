/*
 * Actions the sign-up screen sends to its view model: the registration request with contact, name,
 * password, device, store and token details, label lookups, typed e-mail and password updates, and
 * clearing errors or the shown message.
 */
package com.app.petzoneApiCall.presentation.auth.signup

sealed class SignUpEvent {

    /**
     * Unlike SignInEvent.SignIn, apiEndPoint may be null here.
     */
    data class SignUp(
        val mobileNumber: String,
        val countryCode: String,
        val email: String,
        val firstName: String,
        val lastName: String,
        val password: String,
        val apiEndPoint: String?,
        val storeCode: String,
        val deviceId: String,
        val firebaseToken: String
    ) : SignUpEvent()

    data class SetLabels(val labelType: String, val key: String) : SignUpEvent()

    data class OnUpdateEmail(val email: String) : SignUpEvent()

    data class OnUpdatePassword(val password: String) : SignUpEvent()

    data object ResetErrorMsg : SignUpEvent()

    data object OnRemoveHeadFromQueue : SignUpEvent()
}

package com.app.petzoneApiCall.presentation.checkoutlist

sealed class CheckoutListEvent {

    /**
     * Asks for the delivery note of the cart (quoteId) for the chosen shipping method and city.
     */
    data class CheckoutMessage(
        val apiEndPoint: String,
        val quoteId: String?,
        val shippingId: String?,
        val city: String?,
    ) : CheckoutListEvent()

    data object OnRemoveHeadFromQueue : CheckoutListEvent()
}

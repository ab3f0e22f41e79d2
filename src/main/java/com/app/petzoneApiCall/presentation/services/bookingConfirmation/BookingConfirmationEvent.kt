package com.app.petzoneApiCall.presentation.services.bookingConfirmation

import org.json.JSONArray

sealed class BookingConfirmationEvent {

    data class OnComponentReceived(
        val apiEndPoint: String
    ) : BookingConfirmationEvent()

    /**
     * Adds the booked package (productId) to the cart; options carries the booking's title/value
     * pairs.
     */
    data class AddToCart(
        val productId: String,
        val itemId: String,
        val cartFlag: String,
        val qty: String,
        val varientQuery: JSONArray,
        val options: JSONArray?,
        val url: String
    ) : BookingConfirmationEvent()

    data class RemoveCartItems(
        val url: String
    ) : BookingConfirmationEvent()
}

/*
 * Actions the order details screen sends to its handler: load components from an endpoint, remove
 * or add cart items by URL, report an error, or drop the queue's head.
 */
package com.app.petzoneApiCall.presentation.orderdetails

import com.app.petzoneApiCall.business.domain.util.StateMessage

import org.json.JSONArray

sealed class OrderDetailsEvent {
    data class OnComponentReceived(val apiEndPoint: String?) : OrderDetailsEvent()

    data class RemoveCartItems(val url: String) : OrderDetailsEvent()

    data class Error(val stateMessage: StateMessage) : OrderDetailsEvent()

    data class AddToCart(val url: String, val productQuery: JSONArray) : OrderDetailsEvent()

    data object OnRemoveHeadFromQueue : OrderDetailsEvent()
}

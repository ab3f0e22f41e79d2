/*
 * Requests the order filter view model accepts: load from an endpoint, report an error, or drop
 * the queue's first message.
 */
package com.app.petzoneApiCall.presentation.orderfilter

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class OrderFilterEvent {
    data class OnComponentReceived(val apiEndPoint: String?) :
        OrderFilterEvent()

    data class Error(
        val stateMessage: StateMessage
    ) : OrderFilterEvent()

    data object OnRemoveHeadFromQueue : OrderFilterEvent()
}

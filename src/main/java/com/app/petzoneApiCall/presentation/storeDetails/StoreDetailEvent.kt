/*
 * Store detail screen events: load from an endpoint, raise an error message, or pop the message
 * queue's head.
 */
package com.app.petzoneApiCall.presentation.storeDetails

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class StoreDetailEvent{

    data class OnComponentReceived(val apiEndPoint: String?) : StoreDetailEvent()

    data class Error(val stateMessage: StateMessage) : StoreDetailEvent()

    data object OnRemoveHeadFromQueue : StoreDetailEvent()

}

/*
 * These are the inputs to AwardListViewModel.onTriggerEvent: load from an endpoint, queue an error
 * message, or remove the head of the message queue.
 */
package com.app.petzoneApiCall.presentation.awardlist

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class AwardListEvent {
    data class Error(val stateMessage: StateMessage) : AwardListEvent()
    data class OnComponentReceived(val apiEndPoint: String?) : AwardListEvent()
    data object OnRemoveHeadFromQueue : AwardListEvent()
}

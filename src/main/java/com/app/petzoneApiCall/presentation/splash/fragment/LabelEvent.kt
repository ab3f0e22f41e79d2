/*
 * Actions for the label logic: fetch labels from an optional endpoint, report an error message, or
 * drop the head of the message queue.
 */
package com.app.petzoneApiCall.presentation.splash.fragment

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class LabelEvent {
    class GetLabelData(
        val apiEndPoint: String?
    ) : LabelEvent()
    data class Error(
        val stateMessage: StateMessage
    ) : LabelEvent()



    data object OnRemoveHeadFromQueue : LabelEvent()

}

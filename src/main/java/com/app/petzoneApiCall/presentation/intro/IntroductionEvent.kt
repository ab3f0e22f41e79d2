/*
 * Lists intro screen events: show the list, drop the message queue's head, or report an error.
 */
package com.app.petzoneApiCall.presentation.intro

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class IntroductionEvent {
    data object DisplayList : IntroductionEvent()
    data object OnRemoveHeadFromQueue : IntroductionEvent()
    data class Error(val stateMessage: StateMessage) : IntroductionEvent()
}

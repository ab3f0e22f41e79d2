/*
 * Actions for the splash logic: fetch master data, report an error message, or drop the head of
 * the queue.
 */
package com.app.petzoneApiCall.presentation.splash.fragment

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class SplashEvent {
    data object GetMasterData : SplashEvent()
    data class Error(
        val stateMessage: StateMessage
    ) : SplashEvent()
    data object OnRemoveHeadFromQueue : SplashEvent()

}

/*
 * Defines the closed set of profile events, so a `when` over them can be exhaustive.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class ProfileEvent {
    data class Error(val stateMessage: StateMessage) : ProfileEvent()
    data class OnComponentReceived(val apiEndPoint: String?) : ProfileEvent()
    /**
     * Carries no data, so one shared instance serves every use.
     */
    data object OnRemoveHeadFromQueue : ProfileEvent()
}

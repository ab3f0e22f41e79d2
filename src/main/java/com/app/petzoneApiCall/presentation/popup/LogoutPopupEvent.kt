/*
 * Defines the closed set of events a logout popup handles: logout or account-deletion requests,
 * their success or failure outcomes, and errors.
 */
package com.app.petzoneApiCall.presentation.popup

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class LogoutPopupEvent{

    /**
     * The endpoint may be null, but a store code is always required.
     */
    data class OnLogoutCalled(val apiEndPoint: String?,val storeCode : String): LogoutPopupEvent()
    data class OnAccountDelete(val apiEndPoint: String?,val storeCode : String): LogoutPopupEvent()

    data object OnLogoutSuccess: LogoutPopupEvent()

    data object OnLogoutFailure: LogoutPopupEvent()

    data class Error(val stateMessage: StateMessage): LogoutPopupEvent()

    // Event to remove the head event from the queue
    data object OnRemoveHeadFromQueue : LogoutPopupEvent()

}

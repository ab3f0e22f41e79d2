/*
 * Defines the closed set of base-layer events: requesting a UI component for an endpoint and app
 * details, reporting an error message, and removing the queue head.
 */
package com.app.petzoneApiCall.presentation.base

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class BaseEvent {

    /**
     * this is used for uiComponent Event.
     */
    data class OnComponentReceived(
        val apiEndPoint: String?,
        val appVersion: String,
        val deviceOsType: String
    ) : BaseEvent()

    data class Error(val stateMessage: StateMessage) : BaseEvent()

    object OnRemoveHeadFromQueue : BaseEvent()

}

/*
 * Closed set of service-details events: an error, received endpoint and keys, or dropping the
 * queue head.
 */
package com.app.petzoneApiCall.presentation.services.details

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class ServiceDetailsEvent {

    data class Error(val stateMessage: StateMessage) : ServiceDetailsEvent()

    /**
     * Either value may be null.
     */
    data class OnComponentReceived(val apiEndPoint: String?, val serviceKeys: String?) : ServiceDetailsEvent()

    data object OnRemoveHeadFromQueue : ServiceDetailsEvent()
}

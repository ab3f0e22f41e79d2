/*
 * Events for the service list screen: pop the message queue's head, report an error, or pass on a
 * received component's optional endpoint.
 */
package com.app.petzoneApiCall.presentation.services.list

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class ServiceListEvent {

    data object OnRemoveHeadFromQueue: ServiceListEvent()

    data class Error(
        val stateMessage: StateMessage
    ): ServiceListEvent()

    data class OnComponentReceived(val apiEndPoint: String?) : ServiceListEvent()


}

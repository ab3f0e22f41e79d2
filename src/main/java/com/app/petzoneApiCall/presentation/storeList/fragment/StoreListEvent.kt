/*
 * Closed set of store list events: a component with a nullable endpoint, an error carrying a
 * StateMessage, and a queue head removal.
 */
package com.app.petzoneApiCall.presentation.storeList.fragment

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class StoreListEvent {

    data class OnComponentReceived(val apiEndPoint: String?): StoreListEvent()

    data class Error(val stateMessage: StateMessage): StoreListEvent()

    data object OnRemoveHeadFromQueue:StoreListEvent()

}

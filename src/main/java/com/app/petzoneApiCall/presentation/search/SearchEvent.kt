/*
 * Sealed set of search events: three cases carrying nullable endpoints, queue-head removal, error,
 * and display-list.
 */
package com.app.petzoneApiCall.presentation.search

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class SearchEvent{
    class GetSearchData(
        val apiEndPoint: String?
    ) : SearchEvent()

    class KlevuSearchAnalytics(
        val apiEndPoint: String?
    ) : SearchEvent()

    class KlevuProductTracking(
        val apiEndPoint: String?
    ) : SearchEvent()

    /**
     * Data objects are singletons, so when-branches match them directly.
     */
    data object OnRemoveHeadFromQueue : SearchEvent()

    data class Error(val stateMessage: StateMessage) : SearchEvent()

    data object DisplayList: SearchEvent()
}

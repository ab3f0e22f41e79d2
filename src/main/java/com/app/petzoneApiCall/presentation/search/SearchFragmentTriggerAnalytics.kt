/*
 * Sends a Klevu result analytics event through the view model, building a URL from the
 * master-config base, the API key, and the first query result's encoded term, total count and
 * query type.
 */
package com.app.petzoneApiCall.presentation.search

import com.app.petzoneApiCall.business.domain.model.ModelKlevuSearch
import com.app.petzoneApiCall.presentation.util.Utility

internal fun SearchFragment.triggerSearchAnalytics(klevuData: ModelKlevuSearch) {
    // With no query results no event is sent, which also guards the [0] reads.
    if (klevuData.queryResults.isNotEmpty()) searchViewModel.onTriggerEvent(
        SearchEvent.KlevuSearchAnalytics(
            getMasterJson().klevuSearchResultAnalyticsUrl +
                    "?klevu_apiKey=${Utility.getKlevuKey()}&klevu_term=${encodeParam(klevuData.queryResults[0].meta.searchedTerm)}&klevu_totalResults=${klevuData.queryResults[0].meta.totalResultsFound}&typeOfQuery=${klevuData.queryResults[0].meta.typeOfSearch}"
        ),
        ""
    )
}

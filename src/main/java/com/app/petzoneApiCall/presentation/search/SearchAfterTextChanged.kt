/*
 * Resets the search results, then asks the view model for results for the typed text when online,
 * otherwise showing a no-connection error.
 */
package com.app.petzoneApiCall.presentation.search

import android.text.Editable
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchFragment.searchAfterTextChanged(s: Editable) {
// Switches to the main thread because every step below touches views or the adapter.
withContext(Dispatchers.Main){
    searchKlevuResponseList?.clear()
    binding?.recyclerSearch?.recycledViewPool?.clear()
    algoliaProductAdapter?.notifyDataSetChanged()

    // Paging restarts from its initial state for the new query.
    endlessRecyclerViewScrollListener?.setInitialValues()

    if (Utility.isNetworkAvailable()) {
        // Stored before the request so later pages and highlighting use this query.
        searchText = s.toString()
        showLoader()
        searchViewModel.onTriggerEvent(
            SearchEvent.GetSearchData(getMasterJson().klevuUrl),
            s.toString()
        )
    } else {
        showErrorMsg(
            Constants.IMAGE_NO_INTERNET, getString(io.intercom.android.sdk.R.string.intercom_no_network_connection)
        )
    }
}
}

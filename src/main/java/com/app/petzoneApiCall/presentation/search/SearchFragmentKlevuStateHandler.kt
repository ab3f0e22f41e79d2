/*
 * Turns a Klevu search state into screen changes: a 200 response shows a no-data message or
 * stores, lists and reports the results, while a 400 response or null state clears the list.
 */
package com.app.petzoneApiCall.presentation.search

import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants

internal suspend fun SearchFragment.handleKlevuState(state: SearchStateKlevu?) {
    state?.let {
        val data = it.klevuData
        when (data?.meta?.responseCode) {
            200 -> {
                hideErrorMsg()
                val result = data!!.queryResults[0].records
                // A null records list skips the message and reaches updateSearchResults, which
                // clears the list.
                if (result != null && result.isEmpty()) {
                    showErrorMsg(Constants.IMAGE_NO_POST, getString(R.string.no_data_found))
                } else {
                    klevuSearchData = data
                    updateSearchResults(result)
                    triggerSearchAnalytics(data)
                }
            }
            400 -> {
                hideErrorMsg()
                updateSearchResults(emptyList())
            }
        }
    } ?: run {
        hideErrorMsg()
        updateSearchResults(emptyList())
    }
}

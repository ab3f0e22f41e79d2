/*
 * Replaces the fragment's record list in place, then posts a task that clears the recycler's view
 * pool and tells the adapter to rebind all rows.
 */
package com.app.petzoneApiCall.presentation.search

import android.util.Log
import com.app.petzoneApiCall.business.domain.model.Record

internal fun SearchFragment.updateSearchResults(newData: List<Record>?) {
    try {
        searchKlevuResponseList?.let {
            it.clear()
            // A null list empties the list rather than keeping stale results.
            it.addAll(newData ?: emptyList())
        }
        val size = searchKlevuResponseList?.size
        Log.d("SearchFragment", "Updated data size: $size")
        binding?.let {
            // The posted task runs later on the UI thread, outside the outer try, so it needs its
            // own catch.
            it.fRvAlgoliaProductSearch.post {
                try {
                    binding?.recyclerSearch?.recycledViewPool?.clear()
                    algoliaProductAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.e("SearchFragment", "Error notifying adapter", e)
                }
            }
        }
    } catch (e: Exception) {
        Log.e("SearchFragment", "Error updating search results", e)
    }
}

/*
 * Switches the search screen to recent-history mode: it clears the query, decodes saved records
 * from the LocalSearch preference, and fills the shared list the adapter shows, newest first.
 * Offline, it shows an error and leaves the list untouched; any exception is logged rather than
 * thrown.
 */
package com.app.petzoneApiCall.presentation.search

import android.util.Log
import android.view.View
import com.app.petzoneApiCall.business.domain.model.Record
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun SearchFragment.showRecentSearch() {
    try {
        hideErrorMsg()
        searchText = ""

        if (!Utility.isNetworkAvailable()) {
            // The error is shown only while the fragment is attached.
            if (isAdded) {
                showErrorMsg(
                    Constants.IMAGE_NO_INTERNET,
                    Utility.getMasterLabel("errorCodes", "528")
                )
            }
            return
        }

        val preference = context?.let { Utility.getPreference(it, "LocalSearch") }
        // A blank stored string yields an empty history; any other value goes through Gson, and a
        // null result or parse failure falls back to an empty list.
        listRecentAlgolia = if (preference != null && Utility.isBlankString(preference)) {
            ArrayList<Record>()
        } else {
            try {
                val storedPreference = context?.let { Utility.getPreference(it, "LocalSearch") }
                Gson().fromJson<ArrayList<Record>>(storedPreference, object : TypeToken<ArrayList<Record>>() {}.type) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
        }

        // Locked on listAlgolia so the clear and refill happen as one step against other code
        // locking the same list.
        synchronized(listAlgolia) {
            listAlgolia.clear()
            if (listRecentAlgolia.size > 0) {
                binding?.llRecent?.visibility = View.VISIBLE
                binding?.txtRecent?.visibility = View.VISIBLE
                binding?.llClearHistory?.visibility = View.VISIBLE
                listAlgolia.addAll(listRecentAlgolia)
                // Reversed so the last stored record shows first, e.g. stored A, B, C displays C,
                // B, A.
                listAlgolia.reverse()
            } else {
                showErrorMsg(
                    Constants.IMAGE_NO_SEARCH_HISTORY,
                    Utility.getMasterLabel("homePage", "NO_SEARCH_HISTORY")
                )
                binding?.txtRecent?.visibility = View.GONE
                binding?.llClearHistory?.visibility = View.GONE
            }
        }
        
        searchAdapter?.searchText = ""
        
        // Posting defers the refresh to the view's queue, outside any layout pass in progress.
        binding?.recyclerSearch?.post {
            try {
                searchAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("SearchFragment", "Error notifying search adapter", e)
            }
        }
        
        updateSearchResults(emptyList())
        endlessRecyclerViewScrollListener?.setInitialValues()
    } catch (e: Exception) {
        Log.e("SearchFragment", "Error in showRecentSearch", e)
    }
}

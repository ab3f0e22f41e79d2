/*
 * Opens product details for a recent-search item, using the same guarded action as the main result
 * list.
 */
package com.app.petzoneApiCall.presentation.search

import android.util.Log
import androidx.navigation.fragment.findNavController

internal fun SearchFragment.navigateToRecentProductDetails() {
    try {
        val currentDest = findNavController().currentDestination
        // Ignores taps that arrive after the search screen has already been left.
        if (currentDest?.id == com.app.petzone.R.id.searchFragment) {
            findNavController().navigate(com.app.petzone.R.id.action_searchFragment_to_productDetailsFragment)
        }
    } catch (e: IllegalArgumentException) {
        // An unresolvable action only logs a warning, leaving the screen as it is.
        Log.w("Navigation", "Navigation action not available from current destination")
    }
}

/*
 * Search analytics state with only a loading flag, false by default.
 */
package com.app.petzoneApiCall.presentation.search

data class SearchAnalytics(
    val isLoading: Boolean = false,
)

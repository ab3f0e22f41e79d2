/*
 * Two requests for the filter view model: load the filters for a store, category, brand and URL
 * key, or drop the shown message.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter

/** What the filter screens ask of ApplyFilterViewModel. */
sealed class ApplyFilterEvent {
    data class OnComponentReceived(
        val apiEndPoint: String?,
        val storeCode: String,
        val categoryId: String,
        val brandId: String,
        val urlKey: String
    ) : ApplyFilterEvent()

    data object OnRemoveHeadFromQueue : ApplyFilterEvent()
}

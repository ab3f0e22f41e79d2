/*
 * Events for the region picker: show the list, or load the next page.
 */
package com.app.petzoneApiCall.presentation.selection

sealed class RegionEvent {

    data object DisplayList : RegionEvent()

    data object NextPage : RegionEvent()
}

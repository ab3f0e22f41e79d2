package com.app.petzoneApiCall.business.domain.interfaces

import android.view.View

/**
 * A store list that can show a store's place on a map: its coordinates and its name.
 */
interface ShowMapStoreDetails {
    fun showMap(view: View, latitude: String, longitude: String, title: String)
}

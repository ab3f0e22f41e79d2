/*
 * Carries one place's name, address, coordinates and id, plus optional keyed address parts that
 * default to an empty map.
 */
package com.app.petzoneApiCall.presentation.addresslist

import com.google.android.gms.maps.model.LatLng

data class PlaceDetails(
    val name: String,
    val address: String,
    val latLng: LatLng,
    val placeId: String,
    val addressComponents: Map<String, String> = emptyMap()
)

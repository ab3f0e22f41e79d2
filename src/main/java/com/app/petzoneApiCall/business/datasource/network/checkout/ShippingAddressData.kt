/*
 * Holds one shipping address as plain data, with the street kept as a list of strings and
 * coordinates as text.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * Every field is nullable and defaults to empty; only isSelected, which starts at "0", can change
 * after construction.
 */
data class ShippingAddressData(
    var isSelected: String? = "0",
    val firstname: String? = "",
    val lastname: String? = "",
    val street: ArrayList<String>? = ArrayList(),
    val city: String? = "",
    val district: String? = "",
    val telephone: String? = "",
    val flat: String? = "",
    val floor: String? = "",
    val house: String? = "",
    val block: String? = "",
    val road: String? = "",
    val custom_notes: String? = "",
    val lat: String? = "",
    val lng: String? = ""
)

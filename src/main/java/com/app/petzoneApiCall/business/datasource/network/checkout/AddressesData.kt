/*
 * Holds one customer address as a data class whose every property is nullable and has a default,
 * so any subset of fields can be supplied.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.domain.model.RegionData

/**
 * With no arguments it yields empty strings, an empty street list, a default RegionData and
 * default_shipping true; isSelected is the only mutable property, a string flag starting at "0".
 */
data class AddressesData(
    val id: Int? = 0,
    var isSelected: String? = "0",
    val firstname: String? = "",
    val default_shipping:Boolean? = true,
    val country_code: String? = "",
    val lastname: String? = "",
    val street: ArrayList<String> ? = arrayListOf(),
    val city: String? = "",
    val district: String? = "",
    val region: RegionData? = RegionData(),
    val telephone: String? = "",
    val flat: String? = "",
    val floor: String? = "",
    val house: String? = "",
    val block: String? = "",
    val road:String ? = "",
    val custom_notes:String ? ="",
    val lat:String ? ="",
    val lng:String ? =""

)

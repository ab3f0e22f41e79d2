/*
 * Holds one address as nullable strings, each defaulting to empty, so callers can build a record
 * by naming only the fields they have.
 */
package com.app.petzoneApiCall.business.domain.model

/**
 * Only makaniCode and isDefaultAddress are var and can change in place; yes/no fields such as
 * isSelected are strings.
 */
data class CheckoutAddressListData(
    val addressId: String? = "",
    val firstname: String? = "",
    val lastName: String? = "",
    val streetName: String? = "",
    val stateCount: String? = "",
    val city: String? = "",
    val district: String? = "",
    val countryId: String? = "",
    val phonenumber: String? = "",
    val country: String? = "",
    val state: String? = "",
    val stateId: String? = "",
    val postCode: String? = "",
    val isSelected: String? = "",
    var makaniCode: String? = "",
    val flat: String? = "",
    val floor: String? = "",
    val house: String? = "",
    val block: String? = "",
    val road: String? = "",
    val custom_notes: String? = "",
    val buildingName: String? = "",
    val area: String? = "",
    val region: String? = "",
    val cityId: String? = "",
    var isDefaultAddress: String? = ""
)

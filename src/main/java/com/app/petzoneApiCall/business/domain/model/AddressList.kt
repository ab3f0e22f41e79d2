/*
 * Holds one address entry as mutable, nullable strings that each default to an empty string, so an
 * instance can be built with no arguments and filled in field by field. Flags such as
 * isDefaultAddress and isSelected are strings as well.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties, so every
 * field here is carried when the object is put into a Parcel, Bundle or Intent.
 */
@Parcelize
data class AddressList(

    var addressList: String? = "",
    var id: String? = "",
    var firstname: String? = "",
    var lastName: String? = "",
    var isDefaultAddress: String? = "",
    var addressId: String? = "",

    var streetName :String?="",
    var city: String? = "",
    var district: String? = "",
    var country: String? = "",
    var stateId: String? = "",
    var region: String? = "",
    var flat: String? = "",
    var floor: String? = "",
    var house: String? = "",
    var block: String? = "",
    var road: String? = "",
    var custom_notes: String? = "",
    var postCode: String? = "",
    var makaniCode: String? = "",
    var country_code: String? = "",
    var phonenumber: String? = "",
    var isSelected: String? = "",
    var address: String? = "",
    var lat: String? = "",
    var lng: String? = ""

) : Parcelable

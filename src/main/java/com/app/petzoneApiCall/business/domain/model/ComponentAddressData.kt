package com.app.petzoneApiCall.business.domain.model

/** The address component (an order's shipping address): the first address is shown. */
data class ComponentAddressData(
    val address: ArrayList<Address>? = arrayListOf(),
) {
    data class Address(
        val firstname: String? = "",
        val lastName: String? = "",
        val mobileNumber: String? = "",
        val street: String? = "",
        val city: String? = "",
        val state: String? = "",
        val postCode: String? = "",
        val country: String? = "",
    )
}

package com.app.petzoneApiCall.business.datasource.network.addresslist

/**
 * The answer of the "addAddress" / "updateAddress" endpoints: the id of the saved address and the
 * outcome.
 */
data class AddAddressDto(
    val addressId: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

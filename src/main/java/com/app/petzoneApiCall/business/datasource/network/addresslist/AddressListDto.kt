package com.app.petzoneApiCall.business.datasource.network.addresslist

import com.app.petzoneApiCall.business.domain.model.AddressList

/**
 * The answer of the "getAllAddress" endpoint: the customer's saved addresses and the outcome.
 */
data class AddressListDto(
    val addressList: ArrayList<AddressList>? = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The saved addresses of the customer and the outcome of the request. A failed request carries
 * no list, only its codes and message.
 */
data class AddressListData(
    val addressList: ArrayList<AddressList>? = arrayListOf(),
    val isQueryExhausted: Boolean? = false,
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
)

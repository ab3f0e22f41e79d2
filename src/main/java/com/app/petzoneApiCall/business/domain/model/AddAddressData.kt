package com.app.petzoneApiCall.business.domain.model

/**
 * The answer to adding or updating an address: the id of the saved address and the outcome.
 */
data class AddAddressData(
    val addressId: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

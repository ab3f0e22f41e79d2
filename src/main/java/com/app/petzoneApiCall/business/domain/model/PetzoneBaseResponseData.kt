package com.app.petzoneApiCall.business.domain.model

/**
 * The plain outcome of a request that returns nothing else (e.g. deleting an address).
 */
data class PetzoneBaseResponseData(
    val status: String? = "",
    val errorType: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
)

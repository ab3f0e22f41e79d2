package com.app.petzoneApiCall.business.domain.model

/**
 * The saveRelocation answer.
 */
data class RelocationData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
)

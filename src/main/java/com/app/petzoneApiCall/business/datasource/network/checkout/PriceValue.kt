package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * A GraphQL Money value.
 */
data class PriceValue(
    val value: Double? = 0.0,
    val currency: String? = ""
)

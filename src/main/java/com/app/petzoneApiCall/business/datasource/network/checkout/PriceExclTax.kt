/*
 * Holds an amount excluding tax and its currency, defaulting to zero and empty.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class PriceExclTax(
    val value: Double? = 0.0,
    val currency: String? = ""
)

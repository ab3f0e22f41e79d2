/*
 * Holds an amount including tax and its currency, defaulting to zero and empty.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class PriceInclTax(
    val value: Double? = 0.0,
    val currency: String? = ""
)

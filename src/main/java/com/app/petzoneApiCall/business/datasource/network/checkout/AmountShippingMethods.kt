/*
 * Wraps a single nullable shipping amount, which defaults to 0.0.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class AmountShippingMethods(
    val value: Double? = 0.0
)

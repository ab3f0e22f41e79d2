/*
 * Holds one nullable shipping amount value, which defaults to zero.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

data class AmountShipping(
    val value: Double? = 0.0
)

/*
 * Holds an expiry period and its type, defaulting to zero and an empty string.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Expiry(
    val period: Int? = 0,
    val type: String? = ""
)

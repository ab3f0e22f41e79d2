/*
 * Carries the single udf1 value, which defaults to an empty string.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Metadata(
    val udf1: String? = ""
)

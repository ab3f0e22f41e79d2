/*
 * A code and message pair, each nullable and defaulting to empty.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Response(
    val code: String? = "",
    val message: String? = ""
)

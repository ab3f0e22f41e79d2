/*
 * Payment source fields, all nullable. Gson matches the snake_case names to JSON keys as written,
 * and object needs backticks because it is a Kotlin keyword.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Source(
    val `object`: String? = "",
    val type: String? = "",
    val payment_type: String? = "",
    val channel: String? = "",
    val id: String? = "",
    val on_file: Boolean? = false,
    val payment_method: String? = ""
)

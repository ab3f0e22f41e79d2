/*
 * Pairs an error message with its code, both defaulting to empty strings.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Errors(
    val message: String? = "",
    val code: String? = ""
)

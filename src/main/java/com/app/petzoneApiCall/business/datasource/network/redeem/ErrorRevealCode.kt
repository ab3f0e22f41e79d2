/*
 * Pairs an error code with a list of error strings, both defaulted.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class ErrorRevealCode(
    val code : String? = "",
    val errors : ArrayList<String>? = ArrayList()
)

/*
 * Transaction and order reference strings, each nullable and defaulting to empty.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Reference(
    val transaction: String? = "",
    val order: String? = ""
)

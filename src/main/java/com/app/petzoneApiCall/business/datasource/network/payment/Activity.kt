/*
 * Holds one payment activity record; every field is nullable yet defaults to an empty string, zero
 * or 0.0.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Activity(
    val id: String? = "",
    val `object`: String? = "",
    val created: Long? = 0,
    val status: String? = "",
    val currency: String? = "",
    val amount: Double? = 0.0,
    val remarks: String? = "",
    val txn_id: String? = ""
)

/*
 * Carries one payment transaction; every field is nullable and defaults to empty, zero, false or a
 * new nested object.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Transaction(
    val timezone: String? = "",
    val created: Long? = 0L,
    val url: String? = "",
    val expiry: Expiry? = Expiry(),
    val asynchronous: Boolean? = false,
    val amount: Double? = 0.0,
    val currency: String? = "",
    val date: TransactionDate? = TransactionDate()
)

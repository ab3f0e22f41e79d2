/*
 * Pairs two timestamps as nullable Longs, each defaulting to zero.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class TransactionDate(
    val created: Long? = 0L,
    val transaction: Long? = 0L
)

/*
 * Wraps just an order number, defaulting to an empty string.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class OrderV2(
    val number: String? = ""
)

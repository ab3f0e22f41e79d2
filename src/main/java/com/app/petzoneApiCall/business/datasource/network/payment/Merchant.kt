/*
 * Holds a merchant's country, currency and id, each defaulting to an empty string.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Merchant(
    val country: String? = "",
    val currency: String? = "",
    val id: String? = ""
)

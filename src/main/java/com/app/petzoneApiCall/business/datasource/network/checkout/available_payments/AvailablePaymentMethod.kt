/*
 * Holds one payment option as a code, display title and icon strings.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class AvailablePaymentMethod(
    val code: String,
    val icon: List<String>,
    val title: String
)

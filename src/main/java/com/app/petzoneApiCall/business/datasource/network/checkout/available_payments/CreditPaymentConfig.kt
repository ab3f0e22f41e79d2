/*
 * String settings for credit payments: a token generator URL with its bearer token, plus country,
 * currency and mode.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class CreditPaymentConfig(
    val checkoutComTokenGeneratorBearerToken: String,
    val checkoutComTokenGeneratorURL: String,
    val country: String,
    val googleCurrency: String,
    val mode: String
)

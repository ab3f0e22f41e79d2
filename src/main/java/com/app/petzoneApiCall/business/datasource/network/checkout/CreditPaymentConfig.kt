package com.app.petzoneApiCall.business.datasource.network.checkout

/** cart.credit_payment_config: the card token service's address and bearer token, and Google Pay's settings. */
data class CreditPaymentConfig(
    val checkoutComTokenGeneratorBearerToken: String? = "",
    val checkoutComTokenGeneratorURL: String? = "",
    val mode: String? = "",
    val googleCurrency: String? = "",
    val country: String? = ""
)

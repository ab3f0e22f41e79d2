package com.app.petzoneApiCall.business.datasource.network.payment

/** The answer of EP:tamaraCheckout/{orderId}: the Tamara checkout page to open. */
data class TamaraCheckoutDto(
    val redirect_url: String? = ""
)

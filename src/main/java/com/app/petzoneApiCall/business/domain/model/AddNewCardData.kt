package com.app.petzoneApiCall.business.domain.model

/**
 * A card token from the card token service (checkout.com's token answer): the token and what it
 * tells about the card. statusCode is set by the caller: "200" on success, "300" on failure.
 */
data class AddNewCardData(
    val type: String? = "",
    var statusCode: String? = "",
    val status: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val token: String? = "",
    val expires_on: String? = "",
    val expiry_month: String? = "",
    val expiry_year: String? = "",
    val name: String? = "",
    val scheme: String? = "",
    val last4: String? = "",
    val bin: String? = "",
    val card_type: String? = "",
    val card_category: String? = "",
    val issuer: String? = "",
    val issuer_country: String? = "",
    val product_id: String? = "",
    val product_type: String? = "",
    val request_id: String? = "",
    val error_type: String? = "",
    val error_codes: MutableList<String>? = mutableListOf()
)

/*
 * Holds the card token service's reply to an add-card request and turns it into the domain model
 * through toAddNewCard. Every field is nullable and defaults to an empty string, or an empty list
 * for error_codes, when the object is built in code. statusCode is the only var, so a caller can
 * set it after the object exists.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.app.petzoneApiCall.business.domain.model.AddNewCardData

/**
 * The card token service's answer to {type, number, expiry_month, expiry_year, cvv, name, phone,
 * requestSource} or {type: "googlepay", token_data}. statusCode is not sent by the service: the
 * caller sets it.
 */
data class AddNewCardDto(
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

/**
 * Builds AddNewCardData by copying every field by name, with no fallback values, so a null in the
 * DTO stays null in the domain model.
 */
fun AddNewCardDto.toAddNewCard(): AddNewCardData {
    /**
     * error_codes goes across as the same MutableList, so a change made through either object
     * shows in both.
     */
    return AddNewCardData(
        type = type,
        statusCode = statusCode,
        status = status,
        errorCode = errorCode,
        message = message,
        token = token,
        expires_on = expires_on,
        expiry_month = expiry_month,
        expiry_year = expiry_year,
        name = name,
        scheme = scheme,
        last4 = last4,
        bin = bin,
        card_type = card_type,
        card_category = card_category,
        issuer = issuer,
        issuer_country = issuer_country,
        product_id = product_id,
        product_type = product_type,
        request_id = request_id,
        error_type = error_type,
        error_codes = error_codes
    )
}

package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.domain.model.Components

/**
 * The answer of the "getCheckoutList" endpoint: the checkout screen's components and the outcome.
 */
data class CheckoutDto(
    val component: ArrayList<Components>? = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

/**
 * The answer of the "getCheckoutMessage" endpoint: checkoutMessage, the delivery note for the
 * city and shipping method sent.
 */
data class CheckoutMessageDto(
    val checkoutMessage: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

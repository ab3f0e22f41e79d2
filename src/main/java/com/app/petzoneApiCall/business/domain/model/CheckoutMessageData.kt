package com.app.petzoneApiCall.business.domain.model

/**
 * The delivery note that the shop shows for the chosen city and shipping method.
 */
data class CheckoutMessageData(
    val checkoutMessage: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

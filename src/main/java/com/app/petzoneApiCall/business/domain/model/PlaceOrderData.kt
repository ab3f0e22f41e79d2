package com.app.petzoneApiCall.business.domain.model

/**
 * A placed order: its ids, the page to redirect to for online payment and, for STC Pay, the
 * payment id and OTP status. statusCode is set by the caller on the error paths.
 */
data class PlaceOrderData(
    val status: String? = "",
    var statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val order_id: String? = "",
    val orderId: String? = "",
    val orderIncreamentId: String? = "",
    val serviceData: Any? = "",
    val redirectHref: String? = "",
    val paymentId: String? = "",
    val otpstatus: String? = ""
)

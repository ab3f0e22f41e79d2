package com.app.petzoneApiCall.business.domain.model

/**
 * The outcome of a forgot-password or create-password request. The use cases put "528" (no
 * network) or "529" (failed request) in message.
 */
data class ForgetPasswordData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
)

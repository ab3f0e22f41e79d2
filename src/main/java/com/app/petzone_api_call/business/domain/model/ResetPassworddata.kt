package com.app.petzone_api_call.business.domain.model

/**
 * The outcome of a reset- or change-password request. The use case puts "528" (no network) or
 * "529" (failed request) in message.
 */
data class ResetPassworddata(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
)

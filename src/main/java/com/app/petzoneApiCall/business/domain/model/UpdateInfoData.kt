package com.app.petzoneApiCall.business.domain.model

/** The answer to a profile update: its status and message. */
data class UpdateInfoData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorType: String? = "",
)

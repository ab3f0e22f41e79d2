package com.app.petzoneApiCall.business.datasource.network.auth.resetPassword

import com.google.gson.annotations.SerializedName

/**
 * The answer of the resetPassword and changePassword endpoints: the envelope alone.
 */
data class ResetPasswordDataDto(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    @SerializedName("message")
    val message: String? = "",
)

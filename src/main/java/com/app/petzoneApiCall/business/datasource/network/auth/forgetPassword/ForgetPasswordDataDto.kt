/*
 * Holds the status reply shared by the forgot-password and create-password calls. errorCode and
 * errorType have no @SerializedName, so Gson reads them by field name.
 */
package com.app.petzoneApiCall.business.datasource.network.auth.forgetPassword

import com.google.gson.annotations.SerializedName

data class ForgetPasswordDataDto
(
    @SerializedName("status")
    val status : String? = "",
    @SerializedName("statusCode")
    val statusCode : String? = "",
    val errorCode : String? = "",
    val errorType : String? = "",
    @SerializedName("message")
    val message : String? = "",
)

/*
 * User response record holding status and error fields, an auth token, and customer profile and
 * hmac values, all as nullable strings.
 */
package com.app.petzoneApiCall.business.domain.model

import com.google.gson.annotations.SerializedName

data class UserData(

    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    @SerializedName("message")
    val message: String? = "",
    val authToken : String? = "",
    var customerId: String? = "",
    var firstname: String? = "",
    var lastname: String? = "",
    var mobileNumber: String? = "",
    var email: String? = "",
    var androidhmac: String? = "",
    var androidhmackey: String? = ""
)

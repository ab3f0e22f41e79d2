/*
 * Models the reply shared by sign-in and sign-up. It starts with five nullable status fields that
 * default to empty, followed by non-null session and profile fields that have no defaults: token,
 * customer id, names, email and the two androidhmac values. toUserData copies all of these into
 * the domain model.
 */
package com.app.petzoneApiCall.business.datasource.network.auth.networkResponses

import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("status")
    val status : String? = "",
    @SerializedName("statusCode")
    val statusCode : String? = "",
    val errorCode : String? = "",
    val errorType : String? = "",
    @SerializedName("message")
    val message : String? = "",

    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("androidhmac")
    val androidhmac: String,
    @SerializedName("androidhmackey")
    val androidhmackey: String
)

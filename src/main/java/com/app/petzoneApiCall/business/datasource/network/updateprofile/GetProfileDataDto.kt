package com.app.petzoneApiCall.business.datasource.network.updateprofile

import com.google.gson.annotations.SerializedName

/*
* DATA TRANSFER OBJECT
* */
data class GetProfileDataDto (
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    @SerializedName("errorCode")
    val errorCode: String?="",
    @SerializedName("errorType")
    val errorType: String?="",
    @SerializedName("message")
    val message: String?="",
    @SerializedName("firstName")
    val firstName: String?="",
    @SerializedName("lastName")
    val lastName: String?="",
    @SerializedName("email")
    val email: String?="",
    @SerializedName("mobilenumber")
    val mobileNumber: String?="",
    @SerializedName("countrycode")
    val countryCode: String?="",



    )

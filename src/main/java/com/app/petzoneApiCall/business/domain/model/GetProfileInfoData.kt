package com.app.petzoneApiCall.business.domain.model

/**
 * The signed-in customer's profile (endpoint key getProfile), shared between the profile screens.
 */
data class GetProfileInfoData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val mobileNumber: String? = "",
    val countryCode: String? = "",
)

/*
 * Pairs a response's status and error fields with a user's name, email, mobile number and
 * component list, with every field nullable and defaulting to empty.
 */
package com.app.petzoneApiCall.business.domain.model

data class ProfileData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String?="",
    val message: String? = "",
    val firstName: String?="",
    val lastName: String? = "",
    val email: String? = "",
    val mobileNumber: String? = "",
    val component: List<Components>? = arrayListOf()
)

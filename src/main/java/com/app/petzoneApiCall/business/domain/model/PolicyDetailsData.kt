package com.app.petzoneApiCall.business.domain.model

/** The details of one policy page (myPoliciesDetails) with the reply envelope. */
data class PolicyDetailsData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val pageContent: PageContent? = null,
)

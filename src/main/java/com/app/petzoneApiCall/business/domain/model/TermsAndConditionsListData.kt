package com.app.petzoneApiCall.business.domain.model

/** The policy pages (getMyPolicies) with the reply envelope. */
data class TermsAndConditionsListData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val list: ArrayList<TermsAndConditionsList>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The serviceList answer: envelope and components.
 */
data class ServiceListData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
)

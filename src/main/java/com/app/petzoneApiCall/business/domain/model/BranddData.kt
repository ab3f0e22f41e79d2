package com.app.petzoneApiCall.business.domain.model

/**
 * The brand list screen's answer. noOfItems is set when the brand filter component comes with
 * it. When the request fails, message is "528".
 */
data class BranddData(
    val successMsg: String? = "",
    val status: String? = "",
    val responseMessage: String? = "",
    val description: String? = "",
    val message: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val title: String? = "",
    val noOfItems: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
)

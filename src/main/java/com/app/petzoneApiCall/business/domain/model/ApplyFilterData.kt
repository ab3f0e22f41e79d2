package com.app.petzoneApiCall.business.domain.model

/** The filter screen's components. When the request fails, message is "528" or "529". */
data class ApplyFilterData(
    val successMsg: String? = "",
    val status: String? = "",
    val responseMessage: String? = "",
    val description: String? = "",
    val message: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val component: ArrayList<Components>? = null,
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The shop-by-pet categories. When the request fails, status holds the HTTP code and message the
 * server's text, or "528" / "529".
 */
data class CategoryDataData(
    val successMsg: String? = "",
    val status: String? = "",
    val responseMessage: String? = "",
    val description: String? = "",
    val message: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val component: List<Components>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The customer's orders (EP:getMyOrders / applyMyOrderFilter): the envelope and the "myOrders"
 * components. After an HTTP error, statusCode holds the HTTP code and message the server's text.
 */
data class MyOrderData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val component: ArrayList<Components> = arrayListOf()
)

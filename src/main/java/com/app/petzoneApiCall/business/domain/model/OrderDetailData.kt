package com.app.petzoneApiCall.business.domain.model

/** One order's details: its status and the components (order, items, price details) shown. */
data class OrderDetailData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components> = ArrayList()
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The checkout screen as the shop describes it: its components (addresses, shipping methods,
 * purchased products, price details) and the outcome of the request.
 */
data class CheckoutData(
    val component: ArrayList<Components>? = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The cart screen as the myCart endpoint describes it: its components, the quote id, whether the
 * order may proceed ("1") and the cart count, with the usual reply envelope.
 */
data class MyCartsData(
    val cartCount: String? = "",
    val quoteId: String? = "",
    val isOrderProceed: String? = "",
    val component: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val status: String? = "",
    val errorCode: String? = "",
    val message: String? = ""
)

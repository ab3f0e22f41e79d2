package com.app.petzoneApiCall.business.domain.model

/**
 * The payment step's answer: its status and the components (payment methods, rewards, gift card,
 * price details) that the screen shows.
 */
data class PaymentOptionListData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components> = ArrayList()
)

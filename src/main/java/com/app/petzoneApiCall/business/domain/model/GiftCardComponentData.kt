package com.app.petzoneApiCall.business.domain.model

/**
 * The gift-card screens' answers (EP:giftTitle, and the tab links that it gives): the envelope and
 * the components. A failure before any answer leaves the code in message ("528" offline, "529"
 * other failures); an answer without components gives "530".
 */
data class GiftCardComponentData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val component: ArrayList<Components> = arrayListOf()
)

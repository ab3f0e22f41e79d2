package com.app.petzoneApiCall.business.domain.model

/**
 * The answer of getLastPurchasedItems: status, message, the count of items and one component
 * that holds them under purchaseItemsData.
 */
data class PreviouslyPurchaseData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val count: Int? = 0,
    val component: Components? = null,
)

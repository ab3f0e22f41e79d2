package com.app.petzoneApiCall.business.domain.model

/**
 * One product of the "most viewed" (related products) list of the product details screen.
 */
data class AmastyMostData(
    val id: String? = "",
    val title: String? = "",
    val sku: String? = "",
    val urlKey: String? = "",
    val price: String? = "",
    val image: String? = "",
    val likeFlag: String? = "",
    val outOfStockFlag: String? = "",
    val isSimpleProduct: String? = "",
    val rewardPoint: String? = ""
)

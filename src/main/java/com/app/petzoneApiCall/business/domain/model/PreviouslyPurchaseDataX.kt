package com.app.petzoneApiCall.business.domain.model

/** One previously bought product, shown as a slider tile. */
data class PreviouslyPurchaseDataX(
    val id: String? = "",
    val sku: String? = "",
    val title: String? = "",
    val image: String? = "",
    val price: String? = "",
    val discountedPrice: String? = "",
    val offer: String? = "",
    val rating: String? = "",
    val rewardPoint: String? = "",
    val newTagFlag: String? = "",
    val outOfStock: String? = "",
    val isSimpleProduct: String? = "",
    var likeFlag: String? = "",
    val query: String? = "",
)

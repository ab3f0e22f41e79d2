package com.app.petzoneApiCall.business.domain.model

/** One tile of a home slider (a product or a link), with the same text flags as a product tile. */
data class ComponentSlider(
    val id: String? = "",
    val sku: String? = "",
    val title: String? = "",
    val image: String? = "",
    val price: String? = "",
    val discountedPrice: String? = "",
    val offer: String? = "",
    val rating: String? = "",
    val rewardPoint: String = "",
    val newTagFlag: String? = "",
    val outOfStock: String? = "",
    val isSimpleProduct: String? = "",
    var likeFlag: String? = "",
    val query: String? = "",
    val urlKey: String? = "",
)

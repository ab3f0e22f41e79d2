package com.app.petzoneApiCall.business.domain.model

/**
 * One product tile of a slider. The flags are text: likeFlag "1" is in the wishlist, outOfStock
 * "0" is in stock, isSimpleProduct "1" can go to the cart without choosing options.
 */
data class ComponentProductSlider(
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
    val urlKey: String? = "",
)

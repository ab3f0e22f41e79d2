package com.app.petzoneApiCall.business.domain.model

/**
 * The main block of the product details screen: name, prices, brand and stock of the product.
 */
data class ProductDetailsComponentData(
    val productId: String? = "",
    val productName: String? = "",
    val subTitleText: String? = "",
    val parentSku: String? = "",
    val price: String? = "",
    val discountedPrice: String? = "",
    val offerText: String? = "",
    val likeFlag: String? = "",
    val outOfStock: String? = "",
    val brand: String? = "",
    val brandQuery: String? = "",
    val brandUrlKey: String? = "",
    val rating: String? = "",
    val rewardPoint: String? = "",
    val expiryDate: String? = "",
    val productImage: String? = ""
)

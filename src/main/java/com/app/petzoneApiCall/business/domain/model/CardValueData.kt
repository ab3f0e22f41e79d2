package com.app.petzoneApiCall.business.domain.model

/** One value a gift card can be bought for; isSelected "1" marks the chosen one. */
data class CardValueData(
    val id: String? = "",
    val price: String? = "",
    val priceLabel: String? = "",
    var isSelected: String? = "0"
)

package com.app.petzoneApiCall.business.domain.model

/** One product line of an order (MyOrdersData.items). */
data class Item(
    val itemName: String? = "",
    val qty: String? = "",
    val price: String? = "",
    // the order screens: the item's picture, product, status and chosen options
    val image: String? = "",
    val productId: String? = "",
    val productType: String? = "",
    val status: String? = "",
    val statusColor: String? = "",
    val variant: ArrayList<OrderVarient>? = arrayListOf(),
    val engraving_text_font: String? = "",
    val engraving_text: String? = "",
    val engraving_text_font_back: String? = "",
    val engraving_text_back: String? = "",
)

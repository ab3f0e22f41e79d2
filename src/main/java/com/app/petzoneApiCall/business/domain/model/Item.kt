package com.app.petzoneApiCall.business.domain.model

/** One product line of an order (MyOrdersData.items). */
data class Item(
    val itemName: String? = "",
    val qty: String? = "",
    val price: String? = ""
)

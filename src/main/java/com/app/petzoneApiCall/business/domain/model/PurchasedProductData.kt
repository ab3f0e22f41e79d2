package com.app.petzoneApiCall.business.domain.model

/**
 * The checkout's purchasedProduct component: the products being bought, each with its title,
 * quantity and price.
 */
data class PurchasedProductData(
    val title: String? = "",
    val list: ArrayList<PurchasedProduct>? = arrayListOf(),
)

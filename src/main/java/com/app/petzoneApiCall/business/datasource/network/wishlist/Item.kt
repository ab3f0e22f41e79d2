package com.app.petzoneApiCall.business.datasource.network.wishlist

/**
 * One wishlist entry and its product.
 */
data class Item(
    val id: String? = "",
    val quantity: Double? = 0.0,
    val product: ProductWishlist? = ProductWishlist()
)

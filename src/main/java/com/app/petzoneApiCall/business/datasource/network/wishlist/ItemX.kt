/*
 * Holds one item's product fields in the wishlist network package.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

/**
 * Only isChecked is mutable; it starts false and can be toggled in place.
 */
data class ItemX(
    val id: Int,
    val product_count: Int,
    val name: String,
    val thumbnail: String,
    val uid: String,
    val url_key: String,
    var isChecked: Boolean = false
)

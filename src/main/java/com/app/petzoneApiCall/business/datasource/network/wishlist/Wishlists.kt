/*
 * One customer wishlist: its id, item count and paged items.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

data class Wishlists(
    val id: String? = "",
    val items_count: Int? = 0,
    val items_v2: ItemsV2? = ItemsV2()
)

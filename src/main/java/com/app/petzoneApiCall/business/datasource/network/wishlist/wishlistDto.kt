package com.app.petzoneApiCall.business.datasource.network.wishlist

/**
 * Reply of the GetWishlistItemsData query: data.customer.wishlists[0].items_v2 holds one page of
 * the customer's wishlist and its page_info.
 */
data class wishlistDto(
    val data: WishlistData? = WishlistData()
)

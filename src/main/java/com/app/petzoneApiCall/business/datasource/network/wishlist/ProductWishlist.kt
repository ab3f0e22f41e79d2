package com.app.petzoneApiCall.business.datasource.network.wishlist

import com.app.petzoneApiCall.business.datasource.network.checkout.ImageUrl
import com.app.petzoneApiCall.business.datasource.network.checkout.PriceRange

/**
 * The product of a wishlist entry. id is the numeric product id that the add-to-wishlist request
 * takes.
 */
data class ProductWishlist(
    val id: Int? = 0,
    val uid: String? = "",
    val sku: String? = "",
    val meta_title: String? = "",
    val url_key: String? = "",
    val name: String? = "",
    val new_to_date: String? = "",
    val new_from_date: String? = "",
    val rewardPoint: String? = "",
    val stock_status: String? = "",
    val __typename: String? = "",
    val special_price: Double? = null,
    val price_range: PriceRange? = PriceRange(),
    val image: ImageUrl? = ImageUrl(),
    val small_image: ImageUrl? = ImageUrl()
)

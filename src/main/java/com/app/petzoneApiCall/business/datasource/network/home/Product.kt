package com.app.petzoneApiCall.business.datasource.network.home

import com.app.petzoneApiCall.business.datasource.network.checkout.ImageUrl
import com.app.petzoneApiCall.business.datasource.network.checkout.PriceRange

/** The product of a cart line as the home cart strip reads it (GraphQL cart.items.product). */
data class Product(
    val id: String? = "",
    val sku: String? = "",
    val url_key: String? = "",
    val name: String? = "",
    val stock_status: String? = "",
    val rewardPoint: String? = "",
    val __typename: String? = "",
    val price_range: PriceRange? = PriceRange(),
    val small_image: ImageUrl? = ImageUrl(),
)

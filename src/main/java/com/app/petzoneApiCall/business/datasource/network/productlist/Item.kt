package com.app.petzoneApiCall.business.datasource.network.productlist

import com.app.petzoneApiCall.business.datasource.network.checkout.ImageUrl
import com.app.petzoneApiCall.business.datasource.network.checkout.MinimumPrice
import com.app.petzoneApiCall.business.datasource.network.checkout.PriceRange

/**
 * One product of a GraphQL product list. __typename "SimpleProduct" can go to the cart from the
 * list; excl_price is the price without tax; on_sell is 1 for a product on sale.
 */
data class Item(
    val id: Int? = 0,
    val uid: String? = "",
    val sku: String? = "",
    val name: String? = "",
    val url_key: String? = "",
    val __typename: String? = "",
    val stock_status: String? = "",
    val rewardPoint: Int? = 0,
    val on_sell: Int? = 0,
    val image: ImageUrl? = ImageUrl(),
    val small_image: ImageUrl? = ImageUrl(),
    val price_range: PriceRange? = PriceRange(),
    val excl_price: MinimumPrice? = MinimumPrice(),
)

package com.app.petzoneApiCall.business.datasource.network.productdetails

import com.app.petzoneApiCall.business.datasource.network.checkout.ImageUrl
import com.app.petzoneApiCall.business.datasource.network.checkout.PriceRange

/**
 * One up-sell product, as the GraphQL upsell_products field gives it.
 */
data class UpSellProducts(
    val id: String? = "",
    val uid: String? = "",
    val name: String? = "",
    val sku: String? = "",
    val url_key: String? = "",
    val rewardPoint: String? = "",
    val on_sell: String? = "",
    val rating_summary: String? = "",
    val review_count: String? = "",
    val __typename: String? = "",
    val stock_check: String? = "",
    val stock_status: String? = "",
    val special_price: Double? = null,
    val price_range: PriceRange? = PriceRange(),
    val small_image: ImageUrl? = ImageUrl()
)

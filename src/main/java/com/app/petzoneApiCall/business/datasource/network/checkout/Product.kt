package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The product of a cart line (GraphQL CartItemInterface.product). salable_quantity is the stock
 * that the quantity controls compare with; __typename is SimpleProduct, ConfigurableProduct or
 * BundleProduct.
 */
data class Product(
    val id: Int? = 0,
    val uid: String? = "",
    val sku: String? = "",
    val url_key: String? = "",
    val name: String? = "",
    val salable_quantity: Int? = null,
    val stock_status: String? = "",
    val __typename: String? = "",
    val rewardPoint: String? = "",
    val price_range: PriceRange? = PriceRange(),
    val small_image: ImageUrl? = ImageUrl()
)

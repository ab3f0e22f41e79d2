package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * GraphQL price_range of a product.
 */
data class PriceRange(
    val minimum_price: MinimumPrice? = MinimumPrice(),
    val maximum_price: MaximumPrice? = MaximumPrice()
)

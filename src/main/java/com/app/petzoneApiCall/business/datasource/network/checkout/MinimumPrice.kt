/*
 * Lower bound of a product's price_range, with the same three parts.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class MinimumPrice(
    val discount: ProductDiscount? = ProductDiscount(),
    val regular_price: PriceValue? = PriceValue(),
    val final_price: PriceValue? = PriceValue()
)

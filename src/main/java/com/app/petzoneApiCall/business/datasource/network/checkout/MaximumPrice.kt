/*
 * Upper bound of a product's price_range: discount, regular and final price.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class MaximumPrice(
    val discount: ProductDiscount? = ProductDiscount(),
    val regular_price: PriceValue? = PriceValue(),
    val final_price: PriceValue? = PriceValue()
)

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * percent_off is 0.0 when the product has no discount.
 */
data class ProductDiscount(
    val amount_off: Double? = 0.0,
    val percent_off: Double? = 0.0
)

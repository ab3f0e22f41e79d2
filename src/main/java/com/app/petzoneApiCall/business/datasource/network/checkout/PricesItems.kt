package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * Prices of one cart line.
 */
data class PricesItems(
    val row_total_including_tax: PriceValue? = PriceValue()
)

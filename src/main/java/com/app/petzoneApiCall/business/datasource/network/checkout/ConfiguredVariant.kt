package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The simple product chosen for a configurable cart line; its stock and prices apply to the line.
 */
data class ConfiguredVariant(
    val sku: String? = "",
    val salable_quantity: Int? = null,
    val price_range: PriceRange? = PriceRange()
)

package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * A chosen value of a bundle option; salable_quantity is its stock.
 */
data class BundleOptionValue(
    val id: Int? = 0,
    val label: String? = "",
    val price: Double? = 0.0,
    val quantity: Int? = 0,
    val salable_quantity: Int? = null,
    val sku: String? = ""
)

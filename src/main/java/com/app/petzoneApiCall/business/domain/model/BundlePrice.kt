package com.app.petzoneApiCall.business.domain.model

/**
 * The price range of a bundle product.
 */
data class BundlePrice(
    val minPrice: Double? = 0.0,
    val maxPrice: Double? = 0.0
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The discount shown on a bundle product.
 */
data class DiscountData(
    val amountOff: Double? = 0.0,
    val percentOff: Double? = 0.0
)

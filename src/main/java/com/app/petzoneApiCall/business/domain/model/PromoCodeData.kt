package com.app.petzoneApiCall.business.domain.model

/** The promo-code component: the code applied to the cart, empty when none is. */
data class PromoCodeData(
    val promocode: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/** The gift card component of the payment step: the applied card's code and remaining amount. */
data class GiftCardData(
    val title: String? = "",
    val code: String? = "",
    val remainingAmount: String? = ""
)

package com.app.petzoneApiCall.business.domain.model

/** One redeemed gift card: its name, amount, status and validity. */
data class MyRedeemedGiftCardsData(
    val id: String? = "",
    val nameOnGiftCard: String? = "",
    val giftCardAmount: String? = "",
    val statusOfGiftCard: String? = "",
    val giftCardValidity: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * A gift card on offer: its name and amount text, the currency, the values and styles to choose
 * from and its pictures.
 */
data class GiftCardDataDetails(
    val id: String? = "",
    val nameOnGiftCard: String? = "",
    val giftCardAmount: String? = "",
    val currency: String? = "",
    val cardValueData: ArrayList<CardValueData>? = arrayListOf(),
    val cardStyleData: ArrayList<CardStyleData>? = arrayListOf(),
    var productImages: ArrayList<GiftImageData>? = arrayListOf()
)

package com.app.petzoneApiCall.business.domain.model

/** The answer of EP:buyGiftCardsDetails: the envelope and the gift card offered. */
data class GiftCardDetailsResponseData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val giftCardData: GiftCardDataDetails = GiftCardDataDetails()
)

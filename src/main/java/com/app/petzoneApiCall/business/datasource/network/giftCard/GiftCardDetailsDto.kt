/*
 * Carries the buyGiftCardsDetails answer and maps it to GiftCardDetailsResponseData.
 */
package com.app.petzoneApiCall.business.datasource.network.giftCard

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.GiftCardDataDetails
import com.app.petzoneApiCall.business.domain.model.GiftCardDetailsResponseData

/** The answer of EP:buyGiftCardsDetails: the envelope and the gift card offered. */
class GiftCardDetailsDto(
    val giftCardData: GiftCardDataDetails? = GiftCardDataDetails(),
) : PetzoneBaseClass()

/**
 * Copies the envelope from the base class; a null giftCardData is replaced by a fresh default
 * GiftCardDataDetails, so the model always receives an object here, never null.
 */
fun GiftCardDetailsDto.toGiftCardDetails(): GiftCardDetailsResponseData =
    GiftCardDetailsResponseData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        giftCardData = giftCardData ?: GiftCardDataDetails()
    )

package com.app.petzoneApiCall.business.datasource.network.giftCard

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GiftCardComponentData

/**
 * The answer of EP:giftTitle (the "tabsComponent") and of the tabs' links (myGiftCards,
 * myGiftCardsNotes, myPurchasedGiftCards, myRedeemedGiftCards): the envelope and the components.
 */
class GiftCardComponentDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

fun GiftCardComponentDto.toGiftCardComponentData(): GiftCardComponentData =
    GiftCardComponentData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        component = component ?: arrayListOf()
    )

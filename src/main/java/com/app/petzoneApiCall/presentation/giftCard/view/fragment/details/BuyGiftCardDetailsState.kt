package com.app.petzoneApiCall.presentation.giftCard.view.fragment.details

import com.app.petzoneApiCall.business.domain.model.GiftCardDataDetails
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * A gift card's details screen. After a failure, errorCode and errorMsg (the error type) give the
 * text to show, or message holds a device code ("528" offline, "529").
 */
data class BuyGiftCardDetailsState(
    val isLoading: Boolean = false,
    val giftCardData: GiftCardDataDetails = GiftCardDataDetails(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorMsg: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The Redeemed tab's list. After a failure, errorCode and errorMsg (the error type) give the text
 * to show, or message holds a device code ("528" offline, "529", "530" no components).
 */
data class RedeemedGiftCardState(
    val isLoading: Boolean = false,
    val arrComponents: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorMsg: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

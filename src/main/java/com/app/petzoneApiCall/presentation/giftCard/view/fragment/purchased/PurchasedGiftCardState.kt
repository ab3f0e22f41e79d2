package com.app.petzoneApiCall.presentation.giftCard.view.fragment.purchased

import com.app.petzoneApiCall.business.domain.model.Components

/**
 * The Purchased tab (the gift cards bought). After a failure, errorCode and errorMsg (the error type) give the text to show, or
 * message holds a device code ("528" offline, "529", "530" no components).
 */
data class PurchasedGiftCardState(
    val isLoading: Boolean = false,
    val arrComponents: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorMsg: String? = "",
    val message: String? = ""
)

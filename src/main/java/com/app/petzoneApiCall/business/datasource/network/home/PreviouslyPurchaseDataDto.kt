/*
 * Reads the getLastPurchasedItems answer and maps it unchanged to PreviouslyPurchaseData.
 */
package com.app.petzoneApiCall.business.datasource.network.home

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.PreviouslyPurchaseData

/** The answer of getLastPurchasedItems as read from the shop. */
data class PreviouslyPurchaseDataDto(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val count: Int? = 0,
    val component: Components? = null,
)

/**
 * Here component is one Components, not a list, and is passed on as it is, null included;
 * errorCode and errorType are not part of this answer.
 */
fun PreviouslyPurchaseDataDto.toPreviouslyPurchaseData(): PreviouslyPurchaseData =
    PreviouslyPurchaseData(
        status = status,
        statusCode = statusCode,
        message = message,
        count = count,
        component = component
    )

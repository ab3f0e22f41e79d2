/*
 * Maps the two checkout endpoint answers to their domain models, field for field, so code above
 * the network layer works with CheckoutData and CheckoutMessageData rather than the DTOs.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.domain.model.CheckoutData
import com.app.petzoneApiCall.business.domain.model.CheckoutMessageData

/**
 * Copies every field as it stands, with no fallbacks, so a null component list stays null here.
 */
fun CheckoutDto.toCheckout(): CheckoutData {
    return CheckoutData(
        component = component,
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType
    )
}

fun CheckoutMessageDto.toCheckoutMessageData(): CheckoutMessageData {
    return CheckoutMessageData(
        checkoutMessage = checkoutMessage,
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType
    )
}

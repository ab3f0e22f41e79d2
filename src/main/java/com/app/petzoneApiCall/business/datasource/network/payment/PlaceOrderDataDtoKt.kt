/*
 * Maps the place-order network DTO onto the domain PlaceOrderData model.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.app.petzoneApiCall.business.domain.model.PlaceOrderData

fun PlaceOrderDataDto.toPlaceOrder(): PlaceOrderData {
    // Copies all eleven fields one to one by name, passing nulls through unchanged, with no
    // validation or conversion.
    return PlaceOrderData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        orderId = orderId,
        orderIncreamentId = orderIncreamentId,
        serviceData = serviceData,
        redirectHref = redirectHref,
        paymentId = paymentId,
        otpstatus = otpstatus

    )
}

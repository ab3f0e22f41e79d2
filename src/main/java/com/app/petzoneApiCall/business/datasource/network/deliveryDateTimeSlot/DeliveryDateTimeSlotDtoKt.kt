/*
 * Turns a delivery-slot answer into DeliveryDateTimeSlotData for the domain layer.
 */
package com.app.petzoneApiCall.business.datasource.network.deliveryDateTimeSlot

import com.app.petzoneApiCall.business.domain.model.DeliveryDateTimeSlotData

/*
*  DATA TRANSFORMATION
* */

fun DeliveryDateTimeSlotDto.toDeliveryDateTimeSlot(): DeliveryDateTimeSlotData {
    // Null interval lists become empty ones, but null entries inside timeInterval are kept, so
    // each entry there may still be null.
    return DeliveryDateTimeSlotData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        orderId = orderId,
        requestDate = requestDate,
        dateInterval = dateInterval ?: arrayListOf(),
        timeInterval = timeInterval ?: arrayListOf()
    )
}

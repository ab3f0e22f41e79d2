/*
 * Converts the delivery-date DTO into the domain SetDeliveryDateData.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.app.petzoneApiCall.business.domain.model.SetDeliveryDateData

fun SetDeliveryDateDTO.toSetDeliveryDate(): SetDeliveryDateData {
    // Copies success and statusCode as they are, nulls included.
    return SetDeliveryDateData(
        success = success,
        statusCode = statusCode
    )
}

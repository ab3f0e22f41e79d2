package com.app.petzoneApiCall.business.datasource.network.deliveryDateTimeSlot

import com.app.petzoneApiCall.business.domain.model.TimeInterval
import com.app.petzoneApiCall.business.domain.model.dateInterval

/**
 * The answer of the delivery-slot endpoints (getOrderDeliveryDateIntervals,
 * getOrderDeliveryDateTimeIntervals, getDeliveryDateTimeIntervals, storeOrderDeliveryDateTime):
 * dateInterval[{date, scheduleId}] and timeInterval[{timeIntervalIntervalId, timeIntervalFrom,
 * timeIntervalTo}], each where it applies, and the outcome.
 */
data class DeliveryDateTimeSlotDto(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val orderId: String? = "",
    val requestDate: String? = "",
    val dateInterval: ArrayList<dateInterval>? = arrayListOf(),
    val timeInterval: ArrayList<TimeInterval?>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * Delivery days and time slots offered for an order or a shipping method, and the outcome of the
 * request.
 */
data class DeliveryDateTimeSlotData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val orderId: String? = "",
    val requestDate: String? = "",
    val dateInterval: ArrayList<dateInterval> = arrayListOf(),
    val timeInterval: ArrayList<TimeInterval?> = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One delivery day (yyyy-MM-dd) of a shipping method, its schedule id and its time slots.
 */
data class DeliveryDateTimeInterval(
    val deliveryDate: String = "",
    val deliveryDateScheduleId: String = "",
    var isSelected: String? = "0",
    val timeInterval: ArrayList<TimeInterval?> = arrayListOf(),
)

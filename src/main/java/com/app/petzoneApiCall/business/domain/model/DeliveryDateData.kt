package com.app.petzoneApiCall.business.domain.model

/**
 * The delivery days that a shipping method offers.
 */
data class DeliveryDateData(
    val deliveryDateTimeIntervalItems: ArrayList<DeliveryDateTimeInterval>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The slots of one part of a day.
 */
data class ServiceTimeSlotPeriod(
    val data: ArrayList<TimeSlotData>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * A day's slots, by part of the day.
 */
data class ServiceDateTimeSlots(
    val morning: ServiceTimeSlotPeriod? = null,
    val afternoon: ServiceTimeSlotPeriod? = null,
    val evening: ServiceTimeSlotPeriod? = null,
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One day of a serviceDateTimeCustomComponent: the date (yyyy-MM-dd) and its slots.
 */
data class ServiceDateTimeCustomComponentData(
    val date: String? = "",
    val slots: ServiceDateTimeSlots? = null,
)

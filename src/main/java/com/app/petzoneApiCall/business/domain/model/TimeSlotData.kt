package com.app.petzoneApiCall.business.domain.model

/**
 * One bookable time. isAvailable and isSelected are "1" or "0".
 */
data class TimeSlotData(
    val time: String? = "",
    val isAvailable: String? = "",
    var isSelected: String? = "0",
)

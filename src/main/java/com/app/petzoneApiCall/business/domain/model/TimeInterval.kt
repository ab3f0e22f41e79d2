package com.app.petzoneApiCall.business.domain.model

/**
 * One delivery time slot of a day; isSelected is "1" for the chosen one.
 */
data class TimeInterval(
    val timeIntervalIntervalId: String? = "",
    val timeIntervalFrom: String? = "",
    val timeIntervalTo: String? = "",
    var isSelected: String? = "0",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One day on which an order can be delivered (yyyy-MM-dd), with the schedule it belongs to.
 */
data class dateInterval(
    val date: String? = "",
    val scheduleId: String? = "",
)

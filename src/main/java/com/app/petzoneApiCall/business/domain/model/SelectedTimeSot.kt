package com.app.petzoneApiCall.business.domain.model

/**
 * The delivery slot and day picked at checkout; empty when none is picked.
 */
data class SelectedTimeSot(
    val selectedTimeInterval: TimeInterval? = null,
    val selectedDate: String? = "",
)

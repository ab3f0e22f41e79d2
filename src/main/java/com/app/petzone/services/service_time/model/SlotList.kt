package com.app.petzone.services.service_time.model

/**
 * One time slot. isSelected is 1 once the slot is tapped, 0 before.
 */
data class SlotList(
    val timeSlot: String? = "",
    var isSelected: Int = 0,
)

package com.app.petzone.services.service_time.model

/**
 * One time slot. isSelected is 1 while the slot is chosen, 0 otherwise.
 */
data class SlotList(
    val timeSlot: String? = "",
    var isSelected: Int = 0,
)

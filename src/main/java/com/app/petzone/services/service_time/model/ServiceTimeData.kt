package com.app.petzone.services.service_time.model

import androidx.annotation.DrawableRes

/**
 * The time slot screen: title, the picture and text shown when no slot is free, the caption over
 * the slots, the slots and the button label.
 */
data class ServiceTimeData(
    val title: String? = "",
    @DrawableRes val noSlotImage: Int? = null,
    val noSlotText: String? = "",
    val availabilityTitle: String? = "",
    val slotList: ArrayList<SlotList>? = arrayListOf(),
    val btnText: String? = "",
)

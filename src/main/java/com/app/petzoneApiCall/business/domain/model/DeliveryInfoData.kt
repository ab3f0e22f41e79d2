package com.app.petzoneApiCall.business.domain.model

/** An order's delivery information: the customer's comment, the chosen date and time slot. */
data class DeliveryInfoData(
    val comment: String? = "",
    val date: String? = "",
    val time: String? = "",
    val isDeliveryInfoEdit: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One shipping method of the checkout's shippingMethod component: its name and price, an optional
 * delivery note, and the delivery days it offers. isSelected is "1" for the chosen one.
 */
data class ShippingMethodListData(
    val id: String? = "",
    val leftText: String? = "",
    val rightText: String? = "",
    val deliveryText: String? = "",
    var isSelected: String? = "0",
    val deliveryDateData: ArrayList<DeliveryDateData>? = arrayListOf(),
)

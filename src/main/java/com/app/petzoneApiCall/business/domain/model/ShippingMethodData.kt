package com.app.petzoneApiCall.business.domain.model

/**
 * The checkout's shippingMethod component: its title and the methods to choose from.
 */
data class ShippingMethodData(
    val title: String? = "",
    val list: ArrayList<ShippingMethodListData>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * The shipping method chosen for a cart address and its amount.
 */
data class SelectedShippingMethod(
    val carrier_code: String? = "",
    val method_code: String? = "",
    val carrier_title: String? = "",
    val method_title: String? = "",
    val amount: AmountShipping? = AmountShipping()
)

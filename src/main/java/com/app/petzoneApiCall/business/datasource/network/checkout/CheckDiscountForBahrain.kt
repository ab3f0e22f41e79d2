package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the "discount" endpoint: component.message is "Eligible" when the phone number
 * gets the customer discount on this cart.
 */
data class CheckDiscountForBahrain(
    val status: String? = "",
    val statusCode: String? = "",
    val component: Component? = null
) {
    data class Component(
        val message: String? = ""
    )
}

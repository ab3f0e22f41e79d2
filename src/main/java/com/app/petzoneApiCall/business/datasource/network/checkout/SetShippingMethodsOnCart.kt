package com.app.petzoneApiCall.business.datasource.network.checkout

/** The data of the setShippingMethodsOnCart mutation's answer. */
data class SetShippingMethodsOnCart(
    val setShippingMethodsOnCart: SetShippingMethodOnCartX? = SetShippingMethodOnCartX()
)

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the setShippingAddressesOnCart mutation with a saved customer_address_id:
 * data.setShippingAddressesOnCart.cart.id.
 */
data class SetShippingAddressesOnCartLoginCustomerDto(
    val data: Data? = null
) {
    data class Data(
        val setShippingAddressesOnCart: Output? = null
    )

    data class Output(
        val cart: Cart? = null
    )

    data class Cart(
        val id: String? = ""
    )
}

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the GraphQL cart(cart_id) { shipping_addresses } query:
 * data.cart.shipping_addresses, the addresses a guest has put on the cart.
 */
data class ShippingAddressDto(
    val data: Data? = null
) {
    data class Data(
        val cart: Cart? = null
    )

    data class Cart(
        val shipping_addresses: ArrayList<ShippingAddressData>? = arrayListOf()
    )
}

/*
 * Mirrors the nested JSON of the shipping methods query, from data through cart down to each
 * shipping address with its offered and selected methods.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the GraphQL cart(cart_id) { shipping_addresses { available_shipping_methods
 * selected_shipping_method } } query: data.cart.shipping_addresses[0].available_shipping_methods.
 */
data class AvailableShippingMethodsDto(
    val data: Data? = null
) {
    data class Data(
        val cart: Cart? = null
    )

    data class Cart(
        val shipping_addresses: ArrayList<ShippingAddress>? = arrayListOf()
    )

    /**
     * Property names keep the query's snake_case so they match the JSON keys, and every level is
     * nullable, so readers must check each step down from data.
     */
    data class ShippingAddress(
        val available_shipping_methods: ArrayList<AvailableShippingMethods>? = arrayListOf(),
        val selected_shipping_method: AvailableShippingMethods? = null
    )
}

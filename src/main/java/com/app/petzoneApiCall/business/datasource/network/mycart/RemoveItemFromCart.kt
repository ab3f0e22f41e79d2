package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the removeItemFromCart mutation; data.removeItemFromCart.cart.items_count is the number
 * of lines left in the cart.
 */
data class RemoveItemFromCart(
    val data: Data? = Data(),
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val removeItemFromCart: Output? = Output()
    )

    data class Output(
        val cart: CartCount? = CartCount()
    )

    data class CartCount(
        val id: String? = "",
        val items_count: Int? = 0,
        val total_quantity: Double? = 0.0
    )
}

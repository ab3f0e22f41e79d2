package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the updateCartItems mutation (a new quantity for one cart line);
 * data.updateCartItems.cart.items_count is the number of lines in the cart, errors tells why a
 * quantity was refused (e.g. "The requested qty is not available").
 */
data class UpdateCartItemsDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val updateCartItems: RemoveItemFromCart.Output? = null
    )
}

package com.app.petzoneApiCall.business.domain.model

/**
 * GraphQL `cart(cart_id) { total_quantity items_count }`: the number of lines in the cart.
 */
data class CartCountResponse(
    val data: Data? = null,
) {
    data class Data(
        val cart: Cart = Cart(),
    )

    data class Cart(
        val total_quantity: Int? = 0,
        val items_count: Int? = 0,
    )
}

package com.app.petzoneApiCall.business.datasource.network.home

/** GraphQL `cart(cart_id){items{product{...}}}`: the lines of the cart. */
data class MyCartItemDataDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null,
) {
    data class Data(
        val cart: Cart? = null,
    )

    data class Cart(
        val items: List<Items>? = arrayListOf(),
    )
}

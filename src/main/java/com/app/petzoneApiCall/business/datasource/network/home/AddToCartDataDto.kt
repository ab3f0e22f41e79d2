package com.app.petzoneApiCall.business.datasource.network.home

/** GraphQL `addSimpleProductsToCart`: the cart's new item count, or the errors. */
data class AddToCartDataDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null,
) {
    data class Data(
        val addSimpleProductsToCart: AddSimpleProductsToCart? = null,
    )

    data class AddSimpleProductsToCart(
        val cart: Cart? = null,
    )

    data class Cart(
        val items_count: Int? = null,
        val total_quantity: Double? = null,
    )
}

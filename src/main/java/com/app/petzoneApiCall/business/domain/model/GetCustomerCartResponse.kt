package com.app.petzoneApiCall.business.domain.model

/**
 * GraphQL `customerCart { id }`: the masked id of the signed-in customer's cart.
 */
data class GetCustomerCartResponse(
    val data: Data? = null,
) {
    data class Data(
        val customerCart: CustomerCart? = null,
    )

    data class CustomerCart(
        val id: String = "",
    )
}

package com.app.petzoneApiCall.business.domain.model

/**
 * GraphQL `mutation { createEmptyCart }`: the masked id of a new guest cart.
 */
data class CreateEmptyCartResponse(
    val data: Data? = null,
) {
    data class Data(
        val createEmptyCart: String? = "",
    )
}

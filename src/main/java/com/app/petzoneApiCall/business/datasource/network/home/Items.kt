package com.app.petzoneApiCall.business.datasource.network.home

/** One line of the GraphQL cart: the product and its quantity. */
data class Items(
    val uid: String? = "",
    val quantity: Double? = 0.0,
    val product: Product? = null,
)

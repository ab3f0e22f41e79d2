package com.app.petzoneApiCall.business.domain.model

/**
 * The chosen variant of a product, as shown on the bought-together screen.
 */
data class VarientProductComponentData(
    val productName: String? = "",
    val productImage: String? = "",
    val price: String? = "",
    val rating: String? = ""
)

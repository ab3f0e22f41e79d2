package com.app.petzoneApiCall.business.domain.model

/** The answer of an add to cart: the new item count and the cart's quote id. */
data class AddToCartResponseData(
    val cartCount: Int? = 0,
    val quoteId: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
)

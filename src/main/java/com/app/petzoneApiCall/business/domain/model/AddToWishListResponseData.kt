package com.app.petzoneApiCall.business.domain.model

/** The answer of a wishlist add or removal. */
data class AddToWishListResponseData(
    val success: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val errorMessage: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The answer of the product details, related products and apply-variant requests.
 */
data class ProductDetailsData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val errorMessage: String? = "",
    val wishlistCount: String? = "",
    val cartCount: String? = "",
    val outOfStockFlag: String? = "",
    val sharedUrl: String? = "",
    val productId: String? = "",
    val productType: String? = "",
    val component: ArrayList<Components> = arrayListOf()
)

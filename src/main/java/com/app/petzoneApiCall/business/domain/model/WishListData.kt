package com.app.petzoneApiCall.business.domain.model

/**
 * The REST wishlist page: its components (a product-list component with the wishlist products)
 * and noOfItems, the total count as text ("12 items"), with the usual reply envelope.
 */
data class WishListData(
    val noOfItems: String? = "",
    val component: ArrayList<Components> = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = ""
)

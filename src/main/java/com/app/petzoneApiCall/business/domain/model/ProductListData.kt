package com.app.petzoneApiCall.business.domain.model

/**
 * One page of a product list. productCount is the total as a number, noOfItems the same total as
 * text ("45 Items"). When the request fails, message is "528" or "529".
 */
data class ProductListData(
    val successMsg: String? = "",
    val status: String? = "",
    val responseMessage: String? = "",
    val description: String? = "",
    val message: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val titleNavigationBar: String? = "",
    val cartCount: String? = "",
    val noOfItems: String? = "",
    val productCount: String? = "",
    val categoryId: String? = "",
    val component: ArrayList<Components> = arrayListOf(),
)

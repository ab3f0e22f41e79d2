package com.app.petzoneApiCall.business.domain.model

/**
 * The store list page (storesList): its components (a store-list component) and noOfItems, the
 * number of stores as text, with the reply envelope.
 */
data class StoresData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val noOfItems: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
)

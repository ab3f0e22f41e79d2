package com.app.petzoneApiCall.business.domain.model

/**
 * One store's page (the store's query link): its components (images, StoreDescription, services)
 * with the reply envelope.
 */
data class StoreDetailsData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
)

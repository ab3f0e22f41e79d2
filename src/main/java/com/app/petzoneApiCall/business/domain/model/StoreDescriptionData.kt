package com.app.petzoneApiCall.business.domain.model

/** The name, address, rating, phone and map link of one store. */
data class StoreDescriptionData(
    val title: String? = "",
    val subTitle: String? = "",
    val ratingCount: String? = "",
    val telephone: String? = "",
    val storeGoogleUrl: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/** One picture style of a gift card; id "0" is the customer's own uploaded photo. */
data class CardStyleData(
    val id: String? = "",
    val imageUrl: String? = ""
)

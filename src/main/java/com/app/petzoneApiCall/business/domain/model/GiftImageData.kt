package com.app.petzoneApiCall.business.domain.model

/** One picture of a gift card shown on its details screen. */
data class GiftImageData(
    val id: String? = "",
    val width: String? = "",
    val height: String? = "",
    val imageUrl: String? = ""
)

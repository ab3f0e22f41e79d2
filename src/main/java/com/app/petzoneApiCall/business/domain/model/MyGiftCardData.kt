package com.app.petzoneApiCall.business.domain.model

/** One gift card offered (or bought): its name and its pictures with their sizes. */
data class MyGiftCardData(
    val id: String? = "",
    val nameOnGiftCard: String? = "",
    val productImages: ArrayList<ProductImage> = arrayListOf(),
) {
    data class ProductImage(
        val imageUrl: String? = "",
        val width: String? = "",
        val height: String? = "",
    )
}

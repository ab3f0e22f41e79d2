package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * One customer review of a product.
 */
data class Review(
    val rating: String? = "",
    val reviewTitle: String? = "",
    val reviewDetail: String? = "",
    val reviewFromText: String? = "",
    val reviewDate: String? = "",
    val productName: String? = "",
    val productImages: ArrayList<ReviewProductImage>? = arrayListOf()
)

/** An image of the reviewed product. */
data class ReviewProductImage(
    val imageUrl: String? = ""
)

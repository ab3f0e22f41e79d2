package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The reviews block of a product: its average rating, how many reviews it has and the reviews.
 */
data class ReviewData(
    val rating: String? = "",
    val reviewCount: String? = "",
    val list: ArrayList<Review>? = arrayListOf()
)

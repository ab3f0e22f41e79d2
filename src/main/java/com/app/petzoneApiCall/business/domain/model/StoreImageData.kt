/*
 * Immutable store image record whose flags and pixel sizes are kept as strings, not numbers.
 */
package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The list defaults to empty but may still be null.
 */
data class StoreImageData(
    val likeFlag: String = "",
    val isSimilarProduct: String = "",
    val id: String = "",
    val imageWidth: String = "",
    val imageHeight: String = "",
    val list : ArrayList<Listt>? = arrayListOf()
)

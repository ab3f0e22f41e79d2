/*
 * Holds one product image record: string flags, id, image size, a list of Listt items, and mutable
 * offer and selection state.
 */
package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * Every field has a default, so a no-argument call gives empty strings, an empty list and
 * isSelected false.
 */
data class ProductImageData(
    val likeFlag: String? = "",
    val isSimilerProduct: String? = "",
    val newTagFlag: String? = "",
    val id: String? = "",
    val imageWidth: String? = "",
    val imageHeight: String? = "",
    val list: ArrayList<Listt>? = arrayListOf(),
    var offerText: String? = "",
    var isSelected: Boolean = false
)

package com.app.petzoneApiCall.business.domain.model

/**
 * Category tab entry whose nullable fields default to empty, plus a mutable isSelected flag.
 */
data class CategoryTabData(
    val id: String? = "",
    val categoryName: String? = "",
    val categoryImg: String? = "",
    val statusWeb: String? = "",
    val statusApp: String? = "",
    val storeId: String? = "",
    var isSelected : Boolean = false
)

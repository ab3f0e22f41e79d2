package com.app.petzoneApiCall.business.domain.model

/** One category tile; query is the product-list link that a tap opens. */
data class ComponentCategoryListData(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val query: String? = "",
    val urlKey: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/** One sort choice of a product list; isSelected is "1" for the active one. */
data class SortTitleData(
    val id: String? = "",
    val title: String? = "",
    val sort: String? = "",
    var isSelected: String? = "0",
)

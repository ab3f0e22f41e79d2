package com.app.petzoneApiCall.business.domain.model

/** The filter groups of a product list. */
data class FilterListData(
    val title: String? = "",
    val list: ArrayList<FilterData>? = arrayListOf(),
)

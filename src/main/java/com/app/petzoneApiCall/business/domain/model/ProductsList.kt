package com.app.petzoneApiCall.business.domain.model

/** One tab of a tabbed product list: its title and its products. */
data class ProductsList(
    val title: String? = "",
    val isSelected: String? = "",
    val productListData: ArrayList<ComponentProductListData>? = arrayListOf(),
)

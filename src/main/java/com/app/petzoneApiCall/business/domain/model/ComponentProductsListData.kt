package com.app.petzoneApiCall.business.domain.model

/** A product list split into tabs; the tab with isSelected "1" is shown first. */
data class ComponentProductsListData(
    val title: String? = "",
    val list: ArrayList<ProductsList>? = arrayListOf(),
)

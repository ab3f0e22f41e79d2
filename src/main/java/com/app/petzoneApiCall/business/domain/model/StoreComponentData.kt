package com.app.petzoneApiCall.business.domain.model

/** The stores of a store-list component. */
data class StoreComponentData(
    val title: String? = "",
    val list: ArrayList<StoreListData> = arrayListOf(),
)

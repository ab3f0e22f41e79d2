package com.app.petzoneApiCall.business.domain.model

/** One store of the store list; query is the address of its details. */
data class StoreListData(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val rating: String? = "",
    val query: String = "",
)

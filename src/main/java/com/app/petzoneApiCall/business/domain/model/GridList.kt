package com.app.petzoneApiCall.business.domain.model

/** One tile of a grid: its picture, caption and the link that a tap opens. */
data class GridList(
    val id: String? = "",
    val image: String? = "",
    val title: String? = "",
    val query: String? = "",
    val urlKey: String? = "",
    val navigationFlag: String? = "",
    val type: String? = "",
)

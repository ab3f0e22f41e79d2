package com.app.petzoneApiCall.business.domain.model

/** One banner slide: its picture and the link that a tap opens. */
data class BannerData(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val query: String? = "",
    val urlKey: String? = "",
    val navigationFlag: String? = "",
    val type: String? = "",
)

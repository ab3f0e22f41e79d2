package com.app.petzoneApiCall.business.domain.model

/** The slides of a banner or single-banner component. */
data class BannerComponentData(
    val title: String? = "",
    val list: ArrayList<BannerData>? = arrayListOf(),
)

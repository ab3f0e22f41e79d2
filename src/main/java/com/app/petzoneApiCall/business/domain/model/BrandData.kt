package com.app.petzoneApiCall.business.domain.model

/** The brands of the A–Z brand list. */
data class BrandData(
    val title: String? = "",
    val list: ArrayList<BrandListData>? = arrayListOf(),
)

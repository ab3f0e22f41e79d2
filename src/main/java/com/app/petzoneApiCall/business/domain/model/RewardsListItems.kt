package com.app.petzoneApiCall.business.domain.model

/** One way of earning points: its picture, title, subtitle and the lines that explain it. */
data class RewardsListItems(
    val mobileImage: String? = "",
    val title: String? = "",
    val subTitle: String? = "",
    val pointList: ArrayList<RewardsTextItems> = arrayListOf()
)

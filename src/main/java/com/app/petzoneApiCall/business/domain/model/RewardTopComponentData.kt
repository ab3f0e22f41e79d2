package com.app.petzoneApiCall.business.domain.model

/** The "rewardTopComponent": a title over the ways of earning points. */
data class RewardTopComponentData(
    val title: String? = "",
    val list: ArrayList<RewardsListItems>? = arrayListOf()
)

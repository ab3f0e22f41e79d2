package com.app.petzoneApiCall.business.domain.model

/** One titled section of the "rewardListComponent", with its lines of text. */
data class RewardListComponentData(
    val title: String? = "",
    val list: ArrayList<RewardsTextItems> = arrayListOf()
)

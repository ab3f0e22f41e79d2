package com.app.petzoneApiCall.business.domain.model

/**
 * The reward policy screen (EP:rewardspolicy): the envelope and its components. A failure before
 * any answer leaves the code in errorCode ("528" offline, "529" other failures).
 */
data class RewardsListData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorType: String? = "",
    val errorCode: String? = "",
    val component: ArrayList<Components> = arrayListOf()
)

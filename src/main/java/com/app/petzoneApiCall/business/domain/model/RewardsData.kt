package com.app.petzoneApiCall.business.domain.model

/**
 * The "reward" component of the payment step: the customer's points for this cart, and the
 * message about the points just applied or removed.
 */
data class RewardsData(
    val rewardTitle: String? = "",
    val isRewardPointsApplied: String? = "",
    val maxAvailablePointToUse: String? = "",
    val maximumPointsToUse: String? = "",
    val userEnterdRewardPoint: String? = "",
    val rewardmesage: String? = ""
)

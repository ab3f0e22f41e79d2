package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * cart.reward_detail: the customer's reward points balance and how many of them this cart can
 * use. Points arrive as text.
 */
data class RewardDetails(
    val rewardTitle: String? = "",
    val isRewardPointsApplied: String? = "",
    val availableBalancePoints: String? = "",
    val maxAvailablePointToUse: String? = "",
    val userEnterdRewardPoint: String? = "",
    val maximumPointsToUse: String? = ""
)

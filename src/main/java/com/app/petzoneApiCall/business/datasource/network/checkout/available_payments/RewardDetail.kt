/*
 * Holds a checkout's reward-point figures as Strings, so callers must parse them before doing any
 * arithmetic.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class RewardDetail(
    val availableBalancePoints: String,
    val isRewardPointsApplied: String,
    val maxAvailablePointToUse: String,
    val maximumPointsToUse: String,
    val rewardTitle: String,
    val userEnterdRewardPoint: String
)

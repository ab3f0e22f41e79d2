/*
 * Keeps reward-point balance values as nullable mutable strings, so callers can update them in
 * place.
 */
package com.app.petzoneApiCall.business.domain.model

/**
 * Every field defaults to an empty string except isRewardPointsApplied, which starts as "0".
 */
data class RewardBalanceData (
    var defaultSelect: String? ="",
    var rewardTitle: String? = "",
    var availableBalancePoints: String? = "",
    var maximumPointsToUse: String? = "",
    var maxAvailablePointToUse: String? = "",
    var isRewardPointsApplied: String? = "0",
    var userEnterdRewardPoint: String? = "",
    var rewardmesage:String?=""
    )

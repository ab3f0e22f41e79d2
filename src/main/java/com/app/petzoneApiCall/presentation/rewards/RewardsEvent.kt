package com.app.petzoneApiCall.presentation.rewards

/** Events of the reward policy screen: the loading of its components from the full URL. */
sealed class RewardsEvent {
    data class GetRewardsComponent(val apiEndPoint: String?) : RewardsEvent()
}

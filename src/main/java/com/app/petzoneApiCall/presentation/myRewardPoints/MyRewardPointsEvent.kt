package com.app.petzoneApiCall.presentation.myRewardPoints

/** Events of the points screen: the loading of the points from the full URL. */
sealed class MyRewardPointsEvent {
    data class OnComponentReceived(val apiEndPoint: String?) : MyRewardPointsEvent()
}

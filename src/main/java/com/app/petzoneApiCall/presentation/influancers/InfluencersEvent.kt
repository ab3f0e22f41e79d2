/*
 * Lists the events the influencer screen can send to InfluencerViewModel; OnComponentReceived
 * carries what a load needs.
 */
package com.app.petzoneApiCall.presentation.influancers

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class InfluencersEvent {
    data class OnComponentReceived(
        val apiEndPoint: String?,
        val deviceId: String,
        val storeCode: String,
        val firebaseToken: String?
    ) : InfluencersEvent()

    data class Error(val stateMessage: StateMessage) : InfluencersEvent()

    data object OnRemoveHeadFromQueue : InfluencersEvent()
    data object DisplayList :
        InfluencersEvent()
}

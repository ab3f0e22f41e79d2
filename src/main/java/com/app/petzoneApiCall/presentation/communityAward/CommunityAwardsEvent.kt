/*
 * Actions the community awards screen sends to its view model: three fetches, each taking an
 * optional endpoint, plus queuing an error message and removing the queue's head.
 */
package com.app.petzoneApiCall.presentation.communityAward

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class CommunityAwardsEvent {

    data object OnRemoveHeadFromQueue: CommunityAwardsEvent()

    data class Error(
        val stateMessage: StateMessage
    ): CommunityAwardsEvent()


    data class GetHeaderStaticData(
        val apiEndPoint:String?
    ): CommunityAwardsEvent()

    data class GetPetCategory(
        val apiEndPoint:String?
    ): CommunityAwardsEvent()

    data class GetAwardContent(
        val apiEndPoint:String?
    ): CommunityAwardsEvent()
}

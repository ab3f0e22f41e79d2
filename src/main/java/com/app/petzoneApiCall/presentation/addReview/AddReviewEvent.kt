/*
 * Closed set of add-review events, so a when over AddReviewEvent can be exhaustive without an else
 * branch.
 */
package com.app.petzoneApiCall.presentation.addReview

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class AddReviewEvent {
    data class AddReview(val url:String,val optionIds:String,val nickname:String,val title:String,val detail:String,val productId:String) : AddReviewEvent()
    /**
     * apiEndPoint is nullable, so handlers of this event must cope with a missing endpoint.
     */
    data class OnComponentReceived(val apiEndPoint: String?) : AddReviewEvent()
    data object OnRemoveHeadFromQueue : AddReviewEvent()
    data class Error(val stateMessage: StateMessage) : AddReviewEvent()
}

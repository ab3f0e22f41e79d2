/*
 * Closed set of redeem events, so a when over them can be exhaustive; each carries its own inputs,
 * and all of them are nullable except the error's state message.
 */
package com.app.petzoneApiCall.presentation.redeem

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class RedeemEvent {
    data class OnCallNewRedeem(val apiEndPoint: String?, val type:String?, val page: String?): RedeemEvent()
    data class OnCallRevealCode(val apiEndPoint: String?,val orderRef:String?,val revealCode:String?): RedeemEvent()
    data class Error(val stateMessage: StateMessage) : RedeemEvent()
    data object OnRemoveHeadFromQueue : RedeemEvent()
}

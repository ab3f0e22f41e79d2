/*
 * Events the personalize dialog sends to its view model. Only ApplyVariant is acted on by
 * onTriggerPDetailEvent; every other event falls through to an empty branch.
 */
package com.app.petzoneApiCall.presentation.productdetails.dialog.personalize

import com.app.petzoneApiCall.business.domain.util.StateMessage

import org.json.JSONArray

sealed class PersonalizeDialogEvent {
    data class ApplyVariant(
        val productId: String,
        val variantQuery: JSONArray,
        val url: String
    ) : PersonalizeDialogEvent()

    data class Error(val stateMessage: StateMessage) : PersonalizeDialogEvent()

    data object OnRemoveHeadFromQueue : PersonalizeDialogEvent()

    data object DisplayList : PersonalizeDialogEvent()

}

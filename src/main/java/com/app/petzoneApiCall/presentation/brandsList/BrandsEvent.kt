/*
 * Both request events carry a device id and firebase token that may be null; the filtered one also
 * carries a non-null optionId, which is sent as given.
 */
package com.app.petzoneApiCall.presentation.brandsList

import com.app.petzoneApiCall.business.domain.util.StateMessage

/** What the brand list screen asks of BrandViewModel. apiEndPoint is the brandList path. */
sealed class BrandsEvent {
    /**
     * Re-emits the current state so a recreated view redraws without a new request.
     */
    data object DisplayList : BrandsEvent()

    data class OnComponentReceived(
        val apiEndPoint: String?,
        val deviceId: String?,
        val firebaseToken: String?
    ) : BrandsEvent()

    data class OnFilteredBrandsReceived(
        val apiEndPoint: String?,
        val deviceId: String?,
        val firebaseToken: String?,
        val optionId: String
    ) : BrandsEvent()

    data class Error(val stateMessage: StateMessage) : BrandsEvent()

    data object OnRemoveHeadFromQueue : BrandsEvent()
}

/*
 * Lists the events a pet selection screen can send. Three carry an optional endpoint, and one also
 * carries an address id. Error wraps a StateMessage, and OnRemoveHeadFromQueue carries nothing.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class PetSelectionEvent {

    data class GetGenderDetails(val apiEndPoint: String?) : PetSelectionEvent()
    data class DeleteAddress(val apiEndPoint: String?,val addressId:String?) : PetSelectionEvent()
    data class OnComponentReceived(val apiEndPoint: String?) : PetSelectionEvent()
    data class Error(val stateMessage: StateMessage) : PetSelectionEvent()
    data object OnRemoveHeadFromQueue : PetSelectionEvent()
}

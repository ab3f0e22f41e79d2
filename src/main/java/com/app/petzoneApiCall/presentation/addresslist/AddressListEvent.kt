/*
 * Inputs to the address list view model; only loading and deleting are acted on, while queue and
 * error events fall through untouched.
 */
package com.app.petzoneApiCall.presentation.addresslist

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class AddressListEvent {

    data class OnComponentReceived(val apiEndPoint: String?) : AddressListEvent()

    data class DeleteAddress(val apiEndPoint: String?, val addressId:String?) : AddressListEvent()

    object OnRemoveHeadFromQueue : AddressListEvent()

    data class Error(val stateMessage: StateMessage) : AddressListEvent()
}

/*
 * Lets the shared message handling drop the current message by sending the remove-head event to
 * the activity's view model.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.domain.util.StateMessageCallback

class RemoveMessageCallback(private val activity: AddAddressActivity): StateMessageCallback {

    override fun removeMessageFromStack() {
        activity.viewModel.onTriggerAddAddressEvent(AddAddressEvent.OnRemoveHeadFromQueue)
    }
}

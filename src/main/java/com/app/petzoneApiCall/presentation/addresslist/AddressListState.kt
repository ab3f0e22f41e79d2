/*
 * Snapshot of the address list screen, replaced by copying: loading flag, fetched addresses, a
 * queue of pending messages, and status fields echoed from the last server response.
 */
package com.app.petzoneApiCall.presentation.addresslist

import com.app.petzoneApiCall.business.domain.model.AddressList
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class AddressListState(
    val isLoading : Boolean = false,
    val addressListComponent : ArrayList<AddressList> = ArrayList(),
    val isQueryExhausted : Boolean = false,
    val queue : Queue<StateMessage> = Queue(mutableListOf()),
    var status: String? ="",
    var statusCode: String? ="",
    var errorCode: String? ="",
    var errorType: String? ="",
    var message: String? =""
)

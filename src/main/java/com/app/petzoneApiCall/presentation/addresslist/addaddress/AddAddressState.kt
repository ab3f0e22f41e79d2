/*
 * Immutable state for the add-address screen: a loading flag, address id, response status and
 * error fields, a query-exhausted flag, and a queue of state messages.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class AddAddressState(
    val isLoading: Boolean = false,
    val addressId: String? = "",
    val addAddressComponent: String? = "",
    val isQueryExhausted:Boolean= false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",


    )

/*
 * Screen state for the pets list, holding the loading flag, fetched components, cart count, status
 * and error fields, and a queue of StateMessage values. The status and errorType fields are var,
 * so they can change without a copy.
 */
package com.app.petzoneApiCall.presentation.pets

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class MyPetsState(
    val isLoading: Boolean = false,
    val myPetsComponents: ArrayList<Components> = arrayListOf(),
    val cartCount : String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    var status:String? ="",
    var errorType:String?=""
)

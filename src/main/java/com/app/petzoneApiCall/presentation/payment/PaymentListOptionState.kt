/*
 * Holds the state of the payment options list: a loading flag, the payment components, an
 * exhaustion flag, a queue of state messages, and the response status and error fields, each
 * defaulting to empty.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class PaymentListOptionState(
    val isLoading: Boolean = false,
    val paymentListComponent: ArrayList<Components> = ArrayList(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status : String? = "",
    val statusCode  : String? = "",
    val message: String? = "",
    val errorCode :  String? = "",
    val errorType :  String? = "",
)

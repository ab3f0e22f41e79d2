package com.app.petzoneApiCall.presentation.checkoutlist

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * A checkout request's outcome: the checkout components, or the delivery note (checkoutMessage),
 * with the status of the answer.
 */
data class CheckoutListState(
    val isLoading: Boolean = false,
    val checkoutListComponent: ArrayList<Components>? = arrayListOf(),
    val checkoutMessage: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

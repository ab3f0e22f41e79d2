/*
 * An immutable snapshot of the order details screen: a loading flag, the received components, a
 * query-exhausted flag, a StateMessage queue and response status fields. Kotlin evaluates the
 * default values on each construction, so every state built with defaults gets its own new list
 * and queue.
 */
package com.app.petzoneApiCall.presentation.orderdetails

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class OrderDetailsState (
        val isLoading: Boolean = false,
        val orderDetailsListComponent: ArrayList<Components> =  ArrayList(),
        val isQueryExhausted: Boolean = false,
        val queue: Queue<StateMessage> = Queue(mutableListOf()),
        val status: String? = "",
        val statusCode: String? = "",
        val message: String? = "",
        val errorCode: String? = "",
        val errorType: String? = ""
)

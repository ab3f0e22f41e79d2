/*
 * Immutable screen state the activity observes. myOrdersFilterComponent fills the filter list and
 * queue holds pending messages. The string fields carry response status details. With the
 * defaults, nothing is loading, the list is empty and the queue has no messages.
 */
package com.app.petzoneApiCall.presentation.orderfilter

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class OrderFilterState(
    val isLoading: Boolean = false,
    val myOrdersFilterComponent: ArrayList<Components> = ArrayList(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status:String? = "",
    val statusCode:String? = "",
    val message:String? = "",
    val errorCode:String? = "",
    val errorType:String? = "",
)

/*
 * Holds the my-orders screen state as one immutable value: loading and paging flags, the order
 * components to show, queued state messages, and nullable response status text that defaults to
 * empty strings.
 */
package com.app.petzoneApiCall.presentation.myOrders

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class MyOrdersState(
    val isLoading: Boolean = false,
    val myOrdersListComponent:ArrayList<Components> = ArrayList(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(ArrayList()),
    val status: String?="",
    val statusCode: String?="",
    val message: String?="",
    val errorCode: String?="",
    val errorType : String?=""
)

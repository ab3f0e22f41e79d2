/*
 * Holds one snapshot of the new-arrivals screen, with the home state's loading, component, cart,
 * status, error and message-queue fields but without its flash-sale or checkout values.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.home

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * copy() reuses the same homeComponents list and queue objects, so changes made to them show in
 * every snapshot sharing them.
 */
data class NewArrivalsState(
    val isLoading: Boolean = false,
    val homeComponents:ArrayList<Components> = ArrayList(),
    val cartCount:String? = "",
    val statusCode:String? = "",
    val errorCode:String? = "",
    val message:String? = "",
    val errorMsg:String? = "",
    val urlKey:String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()), // queue of messages to be displayed to the user
)

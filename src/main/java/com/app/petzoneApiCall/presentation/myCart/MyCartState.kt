package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Cart screen state. Every field has a default, so MyCartState() is an empty, not-loading state
 * with its own empty message queue, which every flow of MyCartsViewModel reports into.
 */
data class MyCartState(
    val isLoading: Boolean = false,
    val component: ArrayList<Components> = arrayListOf(),
    val quoteId: String = "",
    val orderProceed: String = "",
    val cartCount: String = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

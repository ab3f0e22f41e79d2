package com.app.petzoneApiCall.presentation.main.productlist

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/** The outcome of an add to cart: the cart's new item count and quote id, or the error. */
data class AddToCartState(
    val isLoading: Boolean = false,
    val cartCount: Int? = 0,
    val quoteId: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

package com.app.petzoneApiCall.presentation.main.productlist

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/** The outcome of a wishlist add or removal. */
data class AddToWishListState(
    val isLoading: Boolean = false,
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

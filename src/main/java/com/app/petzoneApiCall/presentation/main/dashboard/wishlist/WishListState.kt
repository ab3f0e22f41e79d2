package com.app.petzoneApiCall.presentation.main.dashboard.wishlist

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * REST wishlist screen state: the components of the last page loaded and noOfItems, the server's
 * total ("12 items").
 */
data class WishListState(
    val isLoading: Boolean = false,
    val wishListComponents: ArrayList<Components>? = arrayListOf(),
    val noOfItems: String? = "",
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

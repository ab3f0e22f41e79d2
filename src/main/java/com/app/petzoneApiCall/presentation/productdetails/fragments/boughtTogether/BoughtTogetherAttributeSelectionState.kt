package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * State of the bought-together screen: the components of the products to choose variants for.
 */
data class BoughtTogetherAttributeSelectionState(
    val isLoading: Boolean = false,
    val variantArray: ArrayList<Components> = ArrayList(),
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

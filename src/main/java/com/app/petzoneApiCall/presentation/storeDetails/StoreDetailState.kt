package com.app.petzoneApiCall.presentation.storeDetails

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The store details screen: the components of the store's page and the reply's status.
 */
data class StoreDetailState(
    val isLoading: Boolean = false,
    val storeDetailComponent: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

package com.app.petzoneApiCall.presentation.storeList.fragment

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The state is decoupled by creating a state for each screen. The present state of the Fragment
 * is represented by the state variable inside the ViewModel.
 */

data class StoreListState(
    val isLoading: Boolean = false,
    val mStoreList: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val noOfItems: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val isQueryExhausted: Boolean = false, // no more pages to query
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

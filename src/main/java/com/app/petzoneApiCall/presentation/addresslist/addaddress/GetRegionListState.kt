package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The regions of the selected country and the outcome of their request.
 */
data class GetRegionListState(
    val isLoading: Boolean = false,
    val list: ArrayList<GetRegion> = arrayListOf(),
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

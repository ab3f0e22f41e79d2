package com.app.petzoneApiCall.presentation.main.apply_filter

import com.app.petzoneApiCall.business.domain.model.ApplyFilterData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/** The filter screen: its filter components, or the status and message of a failure. */
data class ApplyFilterState(
    val isLoading: Boolean = false,
    val filterComponent: ApplyFilterData = ApplyFilterData(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

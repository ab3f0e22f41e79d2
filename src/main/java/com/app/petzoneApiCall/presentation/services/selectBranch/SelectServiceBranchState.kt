package com.app.petzoneApiCall.presentation.services.selectBranch

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The branch picker's components; every request's messages are queued here.
 */
data class SelectServiceBranchState(
    val isLoading: Boolean = false,
    val component: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

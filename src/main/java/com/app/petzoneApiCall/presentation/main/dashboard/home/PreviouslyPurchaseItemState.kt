package com.app.petzoneApiCall.presentation.main.dashboard.home

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/** The previously purchased strip: its one component, or message "530" when it is empty. */
data class PreviouslyPurchaseItemState(
    val isLoading: Boolean = false,
    val component: Components? = null,
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

package com.app.petzoneApiCall.presentation.base

import com.app.petzoneApiCall.business.domain.model.AppVersionReponseData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The plain outcome of a request: its status and message, and what the screens around it read.
 */
data class BaseState(
    val isLoading: Boolean = false,
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    var message: String? = "",
    val cartCount: String? = "",
    val homeComponents: ArrayList<Components>? = null,
    val appVersionData: AppVersionReponseData? = null,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

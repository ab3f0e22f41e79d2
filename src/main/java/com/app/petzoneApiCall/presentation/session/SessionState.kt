package com.app.petzoneApiCall.presentation.session

import com.app.petzoneApiCall.business.domain.model.AuthUser
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The signed-in user of this device, if any, and whether the stored previous user was checked.
 */
data class SessionState(
    val isLoading: Boolean = false,
    val authUser: AuthUser? = null,
    val isPrevAuthUserChecked: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

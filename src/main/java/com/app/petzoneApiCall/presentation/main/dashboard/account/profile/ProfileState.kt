/*
 * Holds one immutable profile screen snapshot with the same status, error, user and message-queue
 * fields as GetProfileState, plus page components and a cart count.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Default arguments are evaluated on each construction, so each new instance gets its own empty
 * component list and queue, but copy() passes on the same list references.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val profileComponents: ArrayList<Components> = arrayListOf(),
    val cartCount: String ?="",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val firstName: String? = "",
    val email: String? = "",
    val lastName: String? = "",
    val mobileNumber: String? = "",
    val countryCode: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

/*
 * Holds one immutable snapshot of a profile fetch: a loading flag, response status and error text,
 * the user's name and contact fields, and a queue of state messages.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * String fields are nullable but default to empty, not null.
 */
data class GetProfileState(
    val isLoading: Boolean = false,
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

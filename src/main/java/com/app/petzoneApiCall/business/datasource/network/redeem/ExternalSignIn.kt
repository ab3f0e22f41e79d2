/*
 * Immutable state for one sign-in response: a loading flag, outcome fields, an AccessToken payload
 * and a queue of StateMessage items.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Every field has a default, so each ExternalSignIn() gets its own queue built on a new empty
 * ArrayList.
 */
data class ExternalSignIn(
    val isLoading: Boolean = false,
    val success: Boolean? = false,
    val message: String? = "",
    val error: String? = "",
    val data: AccessToken? = AccessToken(),
    val source_provider_ref: String? ="",
    val statusCode: String? ="",
    val queue: Queue<StateMessage> = Queue(ArrayList<StateMessage>())
)

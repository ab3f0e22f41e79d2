/*
 * Carries the state of a reveal-code request (loading flag, outcome, error, payload, provider
 * references and a queue of user messages), and toReveal builds a trimmed copy of it.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class RevealCode(
    val isLoading: Boolean = false,
    val success: Boolean? = false,
    val message: String? = "",
    val error: ErrorRevealCode? = ErrorRevealCode(),
    val data: DataItemReveal? = DataItemReveal(),
    val provider: String? = "",
    val source_provider_ref: String? = "",
    val statusCode:String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()) // messages to be shown to the user
)

// message, statusCode and queue fall back to their defaults
fun RevealCode.toReveal():RevealCode{
    /**
     * error and data keep the same object references, but each call gets a fresh, empty default
     * queue.
     */
    return RevealCode(
        isLoading =isLoading,
        success =success,
        error =error,
        data = data,
        provider =provider,
        source_provider_ref =source_provider_ref
    )
}

/*
 * Holds the labels for the success screen, a loading flag, and a queue of state messages.
 */
package com.app.petzoneApiCall.presentation.auth.success

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class SuccessState(
    val isLoading: Boolean = false,
    val title: String = "",
    val subTitle: String = "",
    val button: String = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf<StateMessage>())
)

/*
 * Holds immutable intro screen state: loading and exhaustion flags, slide data as key-value maps,
 * and queued state messages.
 */
package com.app.petzoneApiCall.presentation.intro

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class IntroductionState(
    val isLoading: Boolean = false,
    val listIntro: List<HashMap<String, Any?>>? = emptyList(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

package com.app.petzoneApiCall.presentation.search

import com.app.petzoneApiCall.business.domain.model.ModelKlevuSearch
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.Queue

/**
 * UI state for a search. The defaults describe an idle screen with no results and no messages.
 */
data class SearchStateKlevu(
    // Whether a search request is in progress
    val isLoading: Boolean = false,
    // Klevu search response shown in the UI
    val klevuData: ModelKlevuSearch? = null,
    // Queue of messages to display in the UI
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

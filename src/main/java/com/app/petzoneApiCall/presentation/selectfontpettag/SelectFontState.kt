package com.app.petzoneApiCall.presentation.selectfontpettag

import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Immutable state for the select-font screen: optional label data, a query-exhausted flag, and a
 * queue of pending state messages.
 */
data class SelectFontState(
    val labelData: LabelData? = null,
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

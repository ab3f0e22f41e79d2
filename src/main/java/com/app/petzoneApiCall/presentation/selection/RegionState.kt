package com.app.petzoneApiCall.presentation.selection

import com.app.petzoneApiCall.business.domain.model.RegionData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The regions to pick from, the page last asked for, and whether the pages are exhausted.
 */
data class RegionState(
    val isLoading: Boolean = false,
    val data: List<RegionData>? = null,
    val page: Int = 1,
    val isExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

/*
 * Holds a snapshot of the award list screen inside the view model's LiveData, and updates replace
 * it through copy().
 */
package com.app.petzoneApiCall.presentation.awardlist

import com.app.petzoneApiCall.business.domain.model.AwardData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class AwardListState(
    val isLoading:Boolean = false,
    val contentTabData : ArrayList<AwardData> = ArrayList(),
    val count: String? = "",
    val componentId: String? = "",
    val isActive: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

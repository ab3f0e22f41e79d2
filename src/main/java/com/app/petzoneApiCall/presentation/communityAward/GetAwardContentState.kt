/*
 * Holds one state of the award content view: a loading flag, two nullable identifiers, the fetched
 * content entries, an exhausted flag and a queue of pending messages.
 */
package com.app.petzoneApiCall.presentation.communityAward

import com.app.petzoneApiCall.business.domain.model.AwardContentData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class GetAwardContentState(
    val isLoading: Boolean = false,
    val componentId: String? = "",
    val isActive: String? = "",
    val contentTabData: ArrayList<AwardContentData> = arrayListOf(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

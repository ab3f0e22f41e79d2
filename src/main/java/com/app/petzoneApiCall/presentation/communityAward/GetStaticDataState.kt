/*
 * Holds one state of the static award data: header and footer text, background image entries, a
 * loading flag, identifiers, an exhausted flag and a queue of pending messages.
 */
package com.app.petzoneApiCall.presentation.communityAward

import com.app.petzoneApiCall.business.datasource.network.communityAwards.BackGroundImageData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class GetStaticDataState(
    val isLoading: Boolean = false,
    val componentId: String? = "",
    val isActive: String? = "",
    val contentTabHeaderData: String? = "",
    val contentTabFooterData: String? = "",
    val backgroundImageData: ArrayList<BackGroundImageData> = arrayListOf(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

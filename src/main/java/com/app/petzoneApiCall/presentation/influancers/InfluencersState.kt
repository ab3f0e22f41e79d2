/*
 * Holds everything the influencer screen renders as one immutable snapshot, which is replaced
 * through copy on each update.
 */
package com.app.petzoneApiCall.presentation.influancers

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.InfluencersData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage
import java.util.ArrayList

/**
 * String fields default to empty strings rather than null. Because copy is shallow, every copy
 * shares the same Queue object unless a new one is passed in.
 */
data class InfluencersState(
    val isLoading: Boolean = false,

    val influencerComponents: ArrayList<Components> = arrayListOf(),

    val influencersData: InfluencersData? = null,

    val statusCode: String? = "",

    val errorCode: String? = "",

    val message: String? = "",

    val errorMsg: String? = "",

    val isQueryExhausted: Boolean = false,

    val errorType: String? = "",

    val queue: Queue<StateMessage> =
        Queue(
            mutableListOf()
        ),
)

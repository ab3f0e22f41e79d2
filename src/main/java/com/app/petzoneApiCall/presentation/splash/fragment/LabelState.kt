/*
 * Immutable snapshot of the label screen: a loading flag, the fetched LabelData, status fields
 * that default to empty strings, and a queue of pending StateMessages.
 */
package com.app.petzoneApiCall.presentation.splash.fragment

import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class LabelState(

    val isLoading:Boolean = false,
    val labelData:LabelData? = null,
    val status:String? = "",
    val statusCode:String? = "",

    val queue: Queue<StateMessage> = Queue(mutableListOf()), // handle errors queue

)

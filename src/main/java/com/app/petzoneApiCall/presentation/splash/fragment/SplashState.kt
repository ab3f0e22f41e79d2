/*
 * Immutable snapshot of the splash screen: a loading flag, the fetched MasterData and a queue of
 * pending messages; each default state builds its own new queue list.
 */
package com.app.petzoneApiCall.presentation.splash.fragment

import com.app.petzoneApiCall.business.domain.model.MasterData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class SplashState(

    val isLoading:Boolean = false,
    val masterData:MasterData? = null,
    val queue: Queue<StateMessage> = Queue(mutableListOf()), // handle errors queue

    )

/*
 * Immutable UI state for the service list screen. It holds loading and exhaustion flags, the
 * loaded components, response status text and a queue of state messages.
 */
package com.app.petzoneApiCall.presentation.services.list

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class ServiceListState(
    val isLoading : Boolean = false,
    val homeComponents: ArrayList<Components> = arrayListOf(),
    val cartCount : String? = "",
    val statusCode : String? = "",
    val errorCode : String? = "",
    val message : String? = "",
    val errorMsg : String? = "",



    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue<StateMessage>(
        ArrayList()
    ),
)

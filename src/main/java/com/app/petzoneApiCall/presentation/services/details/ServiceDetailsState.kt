/*
 * Holds one snapshot of the service-details screen: loading flag, received components, status and
 * error text, and a queue of state messages, with defaults for an idle, empty screen.
 */
package com.app.petzoneApiCall.presentation.services.details

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class ServiceDetailsState(
    val isLoading: Boolean = false,
    val homeComponents: ArrayList<Components> = ArrayList(),
    val cartCount: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

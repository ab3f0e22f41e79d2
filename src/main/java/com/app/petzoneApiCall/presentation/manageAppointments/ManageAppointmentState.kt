/*
 * Immutable snapshot of the manage-appointments screen: a loading flag, the components to show,
 * response text fields that default to empty strings, and a queue of state messages.
 */
package com.app.petzoneApiCall.presentation.manageAppointments

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class ManageAppointmentState(
    val isLoading:Boolean = false,
    val appointmentComponents : ArrayList<Components> = arrayListOf(),


    val cartCount:String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg : String?="",
    val isQueryExhausted:Boolean = false,
    val queue: Queue<StateMessage> = Queue(arrayListOf()),
    var status: String? = "",
    var errorType:String? = ""

)

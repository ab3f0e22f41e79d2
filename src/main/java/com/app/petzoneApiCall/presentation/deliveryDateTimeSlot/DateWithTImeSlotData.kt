/*
 * Immutable state for the delivery date and time-slot screen, combining a loading flag, a message
 * queue and response fields.
 */
package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot

import com.app.petzoneApiCall.business.domain.model.TimeInterval
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Defaults are empty strings and empty collections, so a fresh instance shows no slots and no
 * error.
 */
data class DateWithTImeSlotData (
        val isLoading: Boolean = false,
        val queue: Queue<StateMessage> = Queue(mutableListOf()),
        val status: String? = "",
        val statusCode: String? = "",
        val message   : String? = "",
        val orderId   : String? = "",
        val requestDate: String? = "",
        val timeInterval : ArrayList<TimeInterval?> = arrayListOf() ,
        val errorCode   : String? = "",
        val errorType   : String? = "",
)

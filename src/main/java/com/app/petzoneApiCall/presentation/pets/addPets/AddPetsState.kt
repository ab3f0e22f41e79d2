/*
 * Holds the UI state for the add-pet screen: loading flag, fetched list data, a queue of messages
 * to show, and the status fields copied from the last server response.
 */
package com.app.petzoneApiCall.presentation.pets.addPets

import com.app.petzoneApiCall.business.domain.model.ListData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class AddPetsState(
    val isLoading: Boolean = false,
    val listData: ListData? = null,
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),

    var status: String? = "",
    var statusCode: String? = "",
    var errorCode: String? = "",
    var errorType: String? = "",
    var message: String? = ""
)

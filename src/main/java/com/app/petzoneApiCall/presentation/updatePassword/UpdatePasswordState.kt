/*
 * Immutable state for the password update screen; nullable text fields start as empty strings
 * rather than null, and copy() on the data class derives changed snapshots.
 */
package com.app.petzoneApiCall.presentation.updatePassword

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class UpdatePasswordState(
    val isLoading: Boolean = false,
    val statusCode: String? = "",
    val errorCode: String? = "",
    val status: String? = "",
    val id: String? = "" ,
    val message: String? = "",
    val errorMsg: String? = "",
    val isQueryExhausted:Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
    )

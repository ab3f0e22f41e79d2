/*
 * Immutable profile update screen state whose nullable strings default to empty, so an unset field
 * differs from null.
 */
package com.app.petzoneApiCall.presentation.updateprofile

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class UpdateProfileState(
    val isLoading: Boolean = false,
    val updateProfileComponents:String? = "",
    val isQueryExhausted: Boolean = false,
    val status: String? = "",
    val statusCode:String? = "",
    val errorCode:String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

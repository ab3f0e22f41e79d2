package com.app.petzoneApiCall.presentation.selectLanguage

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * UI state for the logout popup.
 */

data class LogoutPopupState(

    // Loading state by default is set to false
    val isLoading: Boolean = false,
    var isLogout: String = "" ,
    var navigationOnSuccess: Boolean = false,
    var message: String? = "",
    val errorMsg: String = "",
    val status: String? = "",
    val statusCode: String = "",


    // Queue maintains display of messages to the user
    val queue: Queue<StateMessage> = Queue(mutableListOf())

)

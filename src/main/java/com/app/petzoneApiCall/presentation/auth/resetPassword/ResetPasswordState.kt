package com.app.petzoneApiCall.presentation.auth.resetPassword

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The reset- and change-password screen: its labels, the flags of the request and its outcome.
 * errorMsg holds a validation message, message the server's (or "528"/"529"); the screen blanks
 * them once shown.
 */
data class ResetPasswordState(
    val isLoading: Boolean = false,
    val sent: Boolean = false,
    val navigateToLogin: Boolean = false,
    val oldPassword: String = "",
    val newPassword: String = "",
    val password: String = "",
    val newPasswordPlaceholder: String = "",
    val confirmPassword: String = "",
    val retypePassword: String = "",
    val save: String = "",
    var errorMsg: String? = "",
    val statusCode: String? = "",
    var errorCode: String? = "",
    var errorType: String? = "",
    var message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

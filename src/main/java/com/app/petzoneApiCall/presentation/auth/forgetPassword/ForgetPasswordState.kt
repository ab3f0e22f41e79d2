/*
 * Holds the password-reset state as one data class: loading and success flags, display labels,
 * error and status strings, and a queue of StateMessage items.
 */
package com.app.petzoneApiCall.presentation.auth.forgetPassword

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The default Queue is built fresh for each new instance, but copy() is shallow and passes the
 * same Queue to the copy; the nullable strings start empty, not null.
 */
data class ForgetPasswordState(
val isLoading: Boolean = false,
val isPasswordResetLinkSent: Boolean = false,
val navigationOnSuccess: Boolean = false,
val title: String = "",
val emailHint: String = "",
val buttonLabel: String = "",
var errorMsg:String?="",
var errorCode:String?="",
var errorType:String?="",
val queue: Queue<StateMessage> = Queue(mutableListOf()),
var status:String?="",
var statusCode:String?="",
var message: String?=""
)

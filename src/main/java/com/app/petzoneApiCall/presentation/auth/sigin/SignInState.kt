package com.app.petzoneApiCall.presentation.auth.sigin

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The sign-in screen: its labels, the typed e-mail and password, and the outcome of the request.
 * The screen blanks errorMsg, errorCode, errorType and message once it has shown them.
 */
data class SignInState(
    val isLoading: Boolean = false,
    val skip: String = "",
    val welcome: String = "",
    val welcomeNote: String = "",
    val emailAddressHint: String = "",
    val passwordHint: String = "",
    val forgotPassword: String = "",
    val signInButton: String = "",
    val newHere: String = "",
    val createAccount: String = "",
    val email: String = "",
    val password: String = "",
    var errorMsg: String? = "",
    val statusCode: String? = "",
    var errorCode: String? = "",
    var errorType: String? = "",
    var message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

package com.app.petzoneApiCall.presentation.auth.signup

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The sign-up screen: its labels and hints, the typed e-mail and password, and the outcome of the
 * request. The screen blanks errorMsg, errorCode, errorType and message once it has shown them.
 */
data class SignUpState(
    val isLoading: Boolean = false,
    val skip: String = "",
    val createAccountTitle: String = "",
    val createAccountDesc: String = "",
    val firstNameLabel: String = "",
    val firstNamePlaceholder: String = "",
    val lastNameLabel: String = "",
    val lastNamePlaceHolder: String = "",
    val emailLabel: String = "",
    val emailPlaceHolder: String = "",
    val mobileLabel: String = "",
    val mobilePlaceHolder: String = "",
    val passwordLabel: String = "",
    val passwordPlaceHolder: String = "",
    val haveAnAccount: String = "",
    val signIn: String = "",
    val userEmail: String = "",
    val userPassword: String = "",
    var errorMsg: String? = "",
    val statusCode: String? = "",
    var errorCode: String? = "",
    var errorType: String? = "",
    var message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

/*
 * Holds the result fields the logout dialog reads: statusCode, status, errorMsg and message decide
 * whether it navigates, shows an error or forces logout.
 */
package com.app.petzoneApiCall.presentation.popup

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class LogoutPopupState(
	val isLoading: Boolean = false,
	var isLogout: String = "",
	var navigationOnSuccess: Boolean = false,
	var message: String = "",
	val errorMsg : String = "",
	var status : String = "",
	val statusCode: String = "",
	val queue: Queue<StateMessage> = Queue(mutableListOf())
)

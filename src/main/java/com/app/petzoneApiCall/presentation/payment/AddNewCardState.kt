/*
 * Holds the add-new-card screen state as one data class: a loading flag, a queue of pending
 * StateMessages and the string fields of a card response, each with a default so a fresh instance
 * needs no arguments.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * copy() is shallow, so each copy shares the same queue, errorCodes list and links instance; only
 * type is a var and can change after construction.
 */
data class AddNewCardState
	(  val isLoading: Boolean = false,
	   val isQueryExhausted: Boolean = false,
	   val queue: Queue<StateMessage> = Queue(mutableListOf()),

	   var type: String? = "",
	   val status: String? = "",
	   val statusCode: String? = "",
	   val message: String? = "",
	   val errorCode: String? = "",
	   val token: String? = "",
	   val expiresOn: String? = "",
	   val expiryMonth: String? = "",
	   val expiryYear: String? = "",
	   val name: String? = "",
	   val scheme: String? = "",
	   val last4: String? = "",
	   val bin: String? = "",
	   val cardType: String? = "",
	   val cardCategory: String? = "",
	   val issuer: String? = "",
	   val issuerCountry: String? = "",
	   val productId: String? = "",
	   val productType: String? = "",
	   val requestId: String? = "",
	   val errorType: String? = "",
	   val errorCodes: MutableList<String>? = mutableListOf(),
	   val links: Links = Links())

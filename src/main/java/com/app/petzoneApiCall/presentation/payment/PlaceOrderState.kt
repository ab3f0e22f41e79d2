/*
 * Holds order placement state: loading and exhaustion flags, a queue of StateMessage items, and
 * order, payment, OTP and error fields.
 */
package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Nullable fields default to an empty string, so null appears only when it is set explicitly.
 */
data class PlaceOrderState(
    val isLoading:Boolean = false,
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status:String? = "",
    val statusCode:String? = "",
    val message:String? = "",
    val errorCode:String? = "",
    val errorType:String? = "",
    val orderId:String? = "",
    val orderIncreamentId:String? = "",
    val serviceData:Any? = "",
    val redirectHref:String? = "",
    val paymentId:String? = "",
    val otpstatus:String? = ""
)

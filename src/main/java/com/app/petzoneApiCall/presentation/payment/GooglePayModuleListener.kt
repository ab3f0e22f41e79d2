package com.app.petzoneApiCall.presentation.payment

/** Starts the Google Pay module of the payment screen. */
interface GooglePayModuleListener {
    fun googlePayModuleInit()
}

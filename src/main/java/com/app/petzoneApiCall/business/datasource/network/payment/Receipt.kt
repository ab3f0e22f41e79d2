/*
 * Two nullable flags, email and sms, both defaulting to false.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Receipt(
    val email: Boolean? = false,
    val sms: Boolean? = false
)

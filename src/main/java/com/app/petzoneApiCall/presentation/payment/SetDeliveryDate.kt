/*
 * Tracks a loading flag plus success, status code and message, each empty by default.
 */
package com.app.petzoneApiCall.presentation.payment

data class SetDeliveryDate(
    val isLoading:Boolean = false,
    val success : String? = "",
    val statusCode:String? = "",
    val message:String? = ""
)

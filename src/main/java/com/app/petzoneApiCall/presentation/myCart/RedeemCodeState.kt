package com.app.petzoneApiCall.presentation.myCart

/**
 * Result of a redeem-code request; lable is the text the reply gives for the code (the key keeps
 * the reply's spelling).
 */
data class RedeemCodeState(
    val isLoading: Boolean = false,
    val statusCode: String? = "",
    val message: String? = "",
    val lable: String? = ""
)

/*
 * Carries a redeem-code response's status, message and label as nullable strings.
 */
package com.app.petzoneApiCall.business.domain.model

data class RedeemCodeData (
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val lable: String? = ""
)

/*
 * Charge response wrapper holding status, message, error details and a TapResponseData payload;
 * only statusCode is mutable.
 */
package com.app.petzoneApiCall.business.domain.model

import com.app.petzoneApiCall.business.datasource.network.payment.TapResponseData

data class ChargePostTapData(
    val status: String? = "",
    var statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val data: TapResponseData? = TapResponseData()
)

package com.app.petzoneApiCall.presentation.payment

import com.app.petzoneApiCall.business.datasource.network.payment.TapResponseData

/** State of posting a Tap charge's outcome (EP:chargePostAPI): its status and the answer's data. */
data class ChargePostAPITapState(
    val isLoading: Boolean = false,
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val data: TapResponseData? = null
)

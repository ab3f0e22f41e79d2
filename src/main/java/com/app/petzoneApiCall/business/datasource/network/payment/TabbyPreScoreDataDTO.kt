package com.app.petzoneApiCall.business.datasource.network.payment

/** The answer of EP:tabbyprescore: "rejected" when Tabby will not take the purchase. */
data class TabbyPreScoreDataDTO(
    val status: String? = ""
)

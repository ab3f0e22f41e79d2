package com.app.petzoneApiCall.business.domain.model

/** One saved card; selected is "1" for the card picked to pay with. */
data class ExistingCardData(
    var selected: String? = "0",
    val publicHashKey: String? = "",
    val cardNumber: String? = "",
    val expiryDate: String? = "",
    val cardHolderName: String? = "",
    val cardImage: String? = ""
)

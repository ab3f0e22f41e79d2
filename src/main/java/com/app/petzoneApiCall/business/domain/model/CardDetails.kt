package com.app.petzoneApiCall.business.domain.model

/** What the app knows of the customer's payment cards: whether a digital card can be used. */
data class CardDetails(
    var isDigitalCardAvailable: Boolean = false
)

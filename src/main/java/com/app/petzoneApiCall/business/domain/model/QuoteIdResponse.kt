package com.app.petzoneApiCall.business.domain.model

/**
 * The quote id behind a masked cart id (endpoint key maskedIdToQuoteId).
 */
data class QuoteIdResponse(
    val quote_id: String = "",
)

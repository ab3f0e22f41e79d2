package com.app.petzoneApiCall.business.domain.model

/** The search service's answer: its response code and one result per record query sent. */
data class ModelKlevuSearch(
    val meta: KlevuMeta? = null,
    val queryResults: List<KlevuQueryResult> = arrayListOf(),
)

data class KlevuMeta(
    val responseCode: Int? = 0,
    val apiKey: String? = "",
)

data class KlevuQueryResult(
    val id: String? = "",
    val meta: KlevuQueryMeta = KlevuQueryMeta(),
    val records: List<Record>? = arrayListOf(),
)

data class KlevuQueryMeta(
    val searchedTerm: String? = "",
    val totalResultsFound: Int? = 0,
    val typeOfSearch: String? = "",
)

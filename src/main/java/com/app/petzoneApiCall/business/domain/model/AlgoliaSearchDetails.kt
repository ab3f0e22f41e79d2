package com.app.petzoneApiCall.business.domain.model

/** The search index's application and public search key, from the master config. */
data class AlgoliaSearchDetails(
    val applicationId: String? = "",
    val searchOnlyPublicAPIKey: String? = "",
)

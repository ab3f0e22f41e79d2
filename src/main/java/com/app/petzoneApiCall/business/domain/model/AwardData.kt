package com.app.petzoneApiCall.business.domain.model

/**
 * One award of an awardsTab list; content is the HTML of its details page.
 */
data class AwardData(
    val id: String? = "",
    val title: String? = "",
    val image: String? = "",
    val content: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One award of the community awards content (petcontentTab).
 */
data class AwardContentData(
    val id: String? = "",
    val title: String? = "",
    val content: String? = "",
    val image: String? = "",
    val labelImg: String? = "",
)

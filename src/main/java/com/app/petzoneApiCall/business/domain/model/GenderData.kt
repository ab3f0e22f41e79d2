package com.app.petzoneApiCall.business.domain.model

/**
 * One gender of the getGender list; type is the text shown.
 */
data class GenderData(
    val id: String? = "",
    val type: String? = "",
)

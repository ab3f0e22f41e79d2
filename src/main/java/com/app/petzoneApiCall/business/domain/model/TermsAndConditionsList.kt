package com.app.petzoneApiCall.business.domain.model

/** One policy page of the terms and privacy list: its name, its link and its content key. */
data class TermsAndConditionsList(
    val name: String? = "",
    val url: String? = "",
    val content: String? = "",
)

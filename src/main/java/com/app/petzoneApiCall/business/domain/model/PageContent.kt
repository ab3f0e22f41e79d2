package com.app.petzoneApiCall.business.domain.model

/** Where a policy page is shown: the address of its content page. */
data class PageContent(
    val contentPageUrl: String? = "",
)

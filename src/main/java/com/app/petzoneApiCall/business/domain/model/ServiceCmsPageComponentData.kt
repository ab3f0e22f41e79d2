package com.app.petzoneApiCall.business.domain.model

/** A service's information page, shown in a web view from its url. */
data class ServiceCmsPageComponentData(
    val title: String? = "",
    val url: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/** The greeting at the top of the profile: the customer's name. */
data class TopBarElementsData(
    val firstname: String? = "",
    val lastname: String? = "",
)

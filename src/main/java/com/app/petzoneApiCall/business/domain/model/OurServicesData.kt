package com.app.petzoneApiCall.business.domain.model

/** The services a store offers. */
data class OurServicesData(
    val title: String? = "",
    val list: ArrayList<OurServicesList>? = arrayListOf(),
)

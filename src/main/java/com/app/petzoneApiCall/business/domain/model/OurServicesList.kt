package com.app.petzoneApiCall.business.domain.model

/** One service of a store: its picture and name. */
data class OurServicesList(
    val image: String? = "",
    val title: String? = "",
)

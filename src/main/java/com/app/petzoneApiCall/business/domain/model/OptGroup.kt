package com.app.petzoneApiCall.business.domain.model

/**
 * A labelled group of city or district options.
 */
data class OptGroup(
    val label: String? = "",
    val option: ArrayList<CityLabelAndOptions> = arrayListOf(),
)

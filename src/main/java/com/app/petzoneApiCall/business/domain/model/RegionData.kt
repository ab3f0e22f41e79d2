package com.app.petzoneApiCall.business.domain.model

/**
 * A region (state) of the selected country.
 */
data class RegionData(
    val regionId: String? = "",
    val region: String? = "",
)

package com.app.petzoneApiCall.business.datasource.network.communityAwards

/**
 * One background picture of the community awards header.
 */
data class BackGroundImageData(
    val image: String? = "",
)

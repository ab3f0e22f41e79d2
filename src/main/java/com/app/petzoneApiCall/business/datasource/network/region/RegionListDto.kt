package com.app.petzoneApiCall.business.datasource.network.region

/**
 * The answer of the "getRegionList" endpoint read by the region picker: list[{regionId, region}].
 */
data class RegionListDto(
    val list: ArrayList<RegionDto>? = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
)

data class RegionDto(
    val regionId: String? = "",
    val region: String? = "",
)

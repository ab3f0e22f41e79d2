package com.app.petzoneApiCall.business.datasource.network.addresslist

import com.app.petzoneApiCall.presentation.addresslist.addaddress.GetRegion

/**
 * The regions of the selected country, as the add-address screen shows them, and the outcome.
 */
data class GetRegionListData(
    val list: ArrayList<GetRegion> = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

/**
 * The answer of the "getRegionList" endpoint (sent with countryId): list[{regionId, region}].
 */
data class GetRegionListDto(
    val list: ArrayList<GetRegion>? = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

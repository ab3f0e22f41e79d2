package com.app.petzoneApiCall.business.datasource.network.addresslist

import com.app.petzoneApiCall.business.domain.model.CityLabelAndOptions
import com.app.petzoneApiCall.business.domain.model.OptGroup

/**
 * The answer of the "getCityDataList" and "getDistrictDataList" endpoints: grouped options
 * (optgroup[{label, option[{text}]}]) or a flat option[{text}] list.
 */
data class CityDetailsListDto(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorType: String? = "",
    val errorCode: String? = "",
    val optgroup: ArrayList<OptGroup>? = arrayListOf(),
    val option: ArrayList<CityLabelAndOptions>? = arrayListOf(),
)

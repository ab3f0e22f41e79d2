package com.app.petzoneApiCall.business.domain.model

/**
 * Cities or districts to pick from: either grouped (optgroup, each with a label and its options)
 * or as one flat option list. errorCode "528" marks a missing connection, "529" a failed request.
 */
data class CityDetailsListData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorType: String? = "",
    val errorCode: String? = "",
    val optgroup: ArrayList<OptGroup> = arrayListOf(),
    val option: ArrayList<CityLabelAndOptions> = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The awardsContent answer: the awards component and its list.
 */
data class AwardListData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val componentId: String? = "",
    val isActive: String? = "",
    val count: String? = "",
    val contentTabData: ArrayList<AwardData> = arrayListOf(),
)

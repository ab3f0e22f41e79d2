/*
 * Holds the awards content answer, which adds a component id, an active flag, a count and tab data
 * to the shared envelope, and maps it onto AwardListData.
 */
package com.app.petzoneApiCall.business.datasource.network.awardlist

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.AwardData
import com.app.petzoneApiCall.business.domain.model.AwardListData

/**
 * The awardsContent answer.
 */
class AwardListDataDto(
    val componentId: String? = "",
    val isActive: String? = "",
    val count: String? = "",
    val contentTabData: ArrayList<AwardData>? = arrayListOf(),
) : PetzoneBaseClass()

fun AwardListDataDto.toAwardList(): AwardListData =
    AwardListData(
        status = status,
        statusCode = statusCode,
        message = message,
        componentId = componentId,
        isActive = isActive,
        count = count,
        contentTabData = contentTabData ?: arrayListOf(),
    )

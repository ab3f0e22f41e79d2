/*
 * Holds the community awards answers and turns them into the domain model. One DTO serves three
 * endpoints, so a caller reads only the section it asked for, and the others stay at their empty
 * defaults. The envelope fields come from PetzoneBaseClass and travel with the section fields
 * through toCommunityAwards.
 */
package com.app.petzoneApiCall.business.datasource.network.communityAwards

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.AwardContentData
import com.app.petzoneApiCall.business.domain.model.CategoryTabData
import com.app.petzoneApiCall.business.domain.model.CommunityAwardsData

/**
 * The answer of getAwardStaticData, getPetCategory and awardContent: the envelope and one
 * section's fields (only those of the section asked for are filled).
 */
class CommunityAwardsDataDto(
    val componentId: String? = "",
    val isActive: String? = "",
    val contentTabHeaderData: String? = "",
    val contentTabFooterData: String? = "",
    val backgroundImageData: ArrayList<BackGroundImageData>? = arrayListOf(),
    val categoryTabData: ArrayList<CategoryTabData>? = arrayListOf(),
    val contentTabData: ArrayList<AwardContentData>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * Copies status, statusCode and message from the base class, plus the section fields; a null list
 * becomes a new empty list, so the lists passed to the model here are never null.
 */
fun CommunityAwardsDataDto.toCommunityAwards(): CommunityAwardsData =
    CommunityAwardsData(
        status = status,
        statusCode = statusCode,
        message = message,
        componentId = componentId,
        isActive = isActive,
        contentTabHeaderData = contentTabHeaderData,
        contentTabFooterData = contentTabFooterData,
        backgroundImageData = backgroundImageData ?: arrayListOf(),
        categoryTabData = categoryTabData ?: arrayListOf(),
        contentTabData = contentTabData ?: arrayListOf(),
    )

package com.app.petzoneApiCall.business.domain.model

import com.app.petzoneApiCall.business.datasource.network.communityAwards.BackGroundImageData

/**
 * One community awards section: the header and footer with their background images
 * (getAwardStaticData), the pet categories (getPetCategory) or the award content (awardContent).
 */
data class CommunityAwardsData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val componentId: String? = "",
    val isActive: String? = "",
    val contentTabHeaderData: String? = "",
    val contentTabFooterData: String? = "",
    val backgroundImageData: ArrayList<BackGroundImageData> = arrayListOf(),
    val categoryTabData: ArrayList<CategoryTabData> = arrayListOf(),
    val contentTabData: ArrayList<AwardContentData> = arrayListOf(),
)

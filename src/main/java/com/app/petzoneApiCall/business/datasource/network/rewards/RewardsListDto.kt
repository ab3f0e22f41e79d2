/*
 * Adds the policy components to the inherited envelope, and toRewardsList converts them into
 * RewardsListData.
 */
package com.app.petzoneApiCall.business.datasource.network.rewards

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.RewardsListData

/** The answer of EP:rewardspolicy: the envelope and the components of the reward policy. */
class RewardsListDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * component becomes an empty list when null, and the five envelope fields are copied unchanged.
 */
fun RewardsListDto.toRewardsList(): RewardsListData =
    RewardsListData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorType = errorType,
        errorCode = errorCode,
        component = component ?: arrayListOf()
    )

package com.app.petzoneApiCall.business.datasource.network.region.Influancers

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components

/**
 * An influencer query's answer: envelope and components.
 */
class InfluancersDataDto(
    val component: ArrayList<Components> = arrayListOf(),
) : PetzoneBaseClass()

package com.app.petzoneApiCall.business.datasource.network.productdetails

import com.app.petzoneApiCall.business.domain.model.AmastyMostData
import java.util.ArrayList

/**
 * The answer of the amastyMostview endpoint: the products most viewed with this one.
 */
data class AmatsyMostViewDataDto(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val component: AmastyMostViewComponent? = null
)

data class AmastyMostViewComponent(
    val amastyMostviewData: AmastyMostviewData? = null
)

data class AmastyMostviewData(
    val title: String? = "",
    val list: ArrayList<AmastyMostData>? = arrayListOf()
)

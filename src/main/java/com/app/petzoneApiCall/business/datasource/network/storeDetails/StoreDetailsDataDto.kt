package com.app.petzoneApiCall.business.datasource.network.storeDetails

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.StoreDetailsData

/** The answer of a store's query link: the envelope and the components of the store's page. */
class StoreDetailsDataDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

fun StoreDetailsDataDto.toStoreDetails(): StoreDetailsData =
    StoreDetailsData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        component = component ?: arrayListOf(),
    )

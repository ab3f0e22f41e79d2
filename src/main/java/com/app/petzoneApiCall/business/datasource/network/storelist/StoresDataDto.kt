/*
 * Adds noOfItems and the page components to the inherited envelope, and toStoresData converts them
 * into StoresData.
 */
package com.app.petzoneApiCall.business.datasource.network.storelist

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.StoresData

/** The answer of storesList: the envelope, noOfItems and the components of the page. */
class StoresDataDto(
    val noOfItems: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * component falls back to an empty list, while noOfItems stays a string and is copied even when
 * null.
 */
fun StoresDataDto.toStoresData(): StoresData =
    StoresData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        noOfItems = noOfItems,
        component = component ?: arrayListOf(),
    )

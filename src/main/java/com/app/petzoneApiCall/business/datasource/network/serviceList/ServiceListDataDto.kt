/*
 * Adds the service components to the inherited envelope, and toServiceList maps them into
 * ServiceListData.
 */
package com.app.petzoneApiCall.business.datasource.network.serviceList

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ServiceListData

/**
 * The serviceList answer: envelope and components.
 */
class ServiceListDataDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * component is passed as is, so a null list stays null in ServiceListData.
 */
fun ServiceListDataDto.toServiceList(): ServiceListData =
    ServiceListData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        component = component,
    )

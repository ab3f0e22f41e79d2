/*
 * Reads the filter list answer, which adds an optional list of filter components to the shared
 * envelope, and maps it onto ApplyFilterData.
 */
package com.app.petzoneApiCall.business.datasource.network.applyFilter

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.ApplyFilterData
import com.app.petzoneApiCall.business.domain.model.Components

/** The filterList answer: the filter component(s) of a product list. */
class ApplyFilterDto(
    val component: ArrayList<Components>? = null,
) : PetzoneBaseClass()

/**
 * component is passed on as it is, so it stays null when the answer had none.
 */
fun ApplyFilterDto.toApplyFilter(): ApplyFilterData =
    ApplyFilterData(
        status = status,
        message = message,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        component = component
    )

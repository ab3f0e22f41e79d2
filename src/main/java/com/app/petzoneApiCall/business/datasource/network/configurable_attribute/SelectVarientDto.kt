/*
 * Reads the selectVarient answer, the attribute components of a configurable product, and maps it
 * to SelectVarientData for the domain layer.
 */
package com.app.petzoneApiCall.business.datasource.network.configurable_attribute

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.SelectVarientData
import java.util.ArrayList

/**
 * The answer of the selectVarient endpoint: the attribute components of a configurable product.
 */
data class SelectVarientDto(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components>? = arrayListOf()
)

/**
 * Passes the envelope fields unchanged and replaces a null component list with an empty one, so
 * callers can iterate without a null check.
 */
fun SelectVarientDto.toProductD(): SelectVarientData =
    SelectVarientData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        component = component ?: arrayListOf()
    )

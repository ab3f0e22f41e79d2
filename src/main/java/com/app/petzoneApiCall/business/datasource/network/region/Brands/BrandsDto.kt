/*
 * Adds title, noOfItems and the brand components to the inherited envelope, and toBrand converts
 * them into BranddData.
 */
package com.app.petzoneApiCall.business.datasource.network.region.Brands

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.BranddData
import com.app.petzoneApiCall.business.domain.model.Components

/** The brandList answer (or the static getBrandList.json): the brand components. */
class BrandsDto(
    val title: String? = "",
    val noOfItems: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * component is copied without a fallback, so a null list reaches BranddData as null.
 */
fun BrandsDto.toBrand(): BranddData =
    BranddData(
        status = status,
        message = message,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        title = title,
        noOfItems = noOfItems,
        component = component
    )

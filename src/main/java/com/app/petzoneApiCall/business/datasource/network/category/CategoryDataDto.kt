/*
 * Holds the shop-by-pet answer, which adds the category components to the shared envelope, and
 * maps it onto CategoryDataData.
 */
package com.app.petzoneApiCall.business.datasource.network.category

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.CategoryDataData
import com.app.petzoneApiCall.business.domain.model.Components

/** The getShopByPet answer: the category components. */
class CategoryDataDto(
    val component: List<Components>? = arrayListOf(),
) : PetzoneBaseClass()

fun CategoryDataDto.toHome(): CategoryDataData =
    CategoryDataData(
        status = status,
        message = message,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        component = component
    )

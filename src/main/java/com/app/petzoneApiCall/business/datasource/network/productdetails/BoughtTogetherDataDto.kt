/*
 * Declares its own envelope fields instead of inheriting PetzoneBaseClass, adds the list of
 * components, and converts them to BoughtTogetherData through toBoughtTogetherData.
 */
package com.app.petzoneApiCall.business.datasource.network.productdetails

import com.app.petzoneApiCall.business.domain.model.BoughtTogetherData
import com.app.petzoneApiCall.business.domain.model.Components
import java.util.ArrayList

/**
 * The answer of the bought-together query link: the components of the products bought together.
 */
data class BoughtTogetherDataDto(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val list: ArrayList<Components>? = arrayListOf()
)

/**
 * Only list gets a fallback: a null list becomes a new empty ArrayList, so BoughtTogetherData
 * never receives a null list from here.
 */
fun BoughtTogetherDataDto.toBoughtTogetherData(): BoughtTogetherData =
    BoughtTogetherData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        list = list ?: arrayListOf()
    )

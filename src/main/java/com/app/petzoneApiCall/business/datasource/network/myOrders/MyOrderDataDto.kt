/*
 * Carries the my-orders and order-filter answers and maps them to MyOrderData.
 */
package com.app.petzoneApiCall.business.datasource.network.myOrders

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyOrderData

/** The answer of EP:getMyOrders and EP:applyMyOrderFilter: the envelope and the order components. */
class MyOrderDataDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * Envelope fields pass through; a null component list becomes an empty list, so an answer without
 * orders still maps to a model with an empty list.
 */
fun MyOrderDataDto.toOrder(): MyOrderData =
    MyOrderData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType,
        component = component ?: arrayListOf()
    )

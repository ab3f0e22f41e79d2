/*
 * Reads the getMyOrderDetails answer under explicit JSON names and maps it to OrderDetailData.
 */
package com.app.petzoneApiCall.business.datasource.network.orderdetails

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.OrderDetailData
import com.google.gson.annotations.SerializedName

/** The answer of EP:getMyOrderDetails: the envelope and the order's components. */
data class OrderDetailsDto(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("errorType")
    val errorType: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("component")
    val component: ArrayList<Components> = ArrayList()
)

/**
 * component is declared non-null with an empty default, so it is handed over without the null
 * fallback other mappers use; the other fields pass through as they are.
 */
fun OrderDetailsDto.toOrderDetails(): OrderDetailData {
    return OrderDetailData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        component = component
    )
}

/*
 * Models the payment-methods reply and maps it to PaymentOptionListData through toPayment. Each
 * @SerializedName key repeats its property name, so renaming a property does not change the JSON
 * key it reads. component is typed non-null and starts as an empty list.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.PaymentOptionListData
import com.google.gson.annotations.SerializedName

/** The answer of EP:getPaymentMethods: the envelope and the payment step's components. */
data class PaymentOptionListDto(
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
 * Copies the six fields as they stand; component needs no null fallback because its type is
 * non-null.
 */
fun PaymentOptionListDto.toPayment(): PaymentOptionListData {
    return PaymentOptionListData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        component = component
    )
}

/*
 * Holds the place-order response as Gson decodes it. Every field is nullable and defaults to an
 * empty string, and toPlaceOrder copies the result into the domain model.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.google.gson.annotations.SerializedName

/**
 * redirectHref has no SerializedName, so Gson matches it by its field name. serviceData is Any, so
 * it takes whatever JSON shape arrives.
 */
class PlaceOrderDataDto(
    @SerializedName("orderId")
    val orderId: String? = "",
    @SerializedName("orderIncreamentId")
    val orderIncreamentId: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("errorType")
    val errorType: String? = "",
    @SerializedName("serviceData")
    val serviceData: Any? = "",
    val redirectHref: String? = "",
    @SerializedName("paymentId")
    val paymentId: String? = "",
    @SerializedName("otpstatus")
    val otpstatus: String? = "",
)

/*
 * Holds the reply's nested data object, mapping its orderId, status and tapId by their JSON keys,
 * and every field is nullable.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.google.gson.annotations.SerializedName

data class TapResponseData (
    @SerializedName("orderId") val orderId: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("tapId") val tapId: String? = ""
)

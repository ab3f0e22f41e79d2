/*
 * Gson maps the JSON reply's status, message and nested data object into this class by their JSON
 * keys, and every field is nullable.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.google.gson.annotations.SerializedName

data class TapApiResponse(
    @SerializedName("status") val status: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("data") val data: TapResponseData? = null
)

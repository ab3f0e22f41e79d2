/*
 * Delivery-date response body whose fields are both mutable. success maps by key and statusCode by
 * field name.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import com.google.gson.annotations.SerializedName

data class SetDeliveryDateDTO(
    @SerializedName("success")
    var success: String? = "",
    var statusCode: String? = "",
)

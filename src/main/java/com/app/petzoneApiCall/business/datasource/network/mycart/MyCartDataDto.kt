/*
 * Holds a cart response as decoded from JSON: count, quote id, order-proceed flag, components and
 * status fields, all of which tocart maps into MyCartsData.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.domain.model.Components
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key keeps "" or an empty list, but an explicit JSON null
 * stays null.
 */
data class MyCartDataDto(
    @SerializedName("cartCount")
    val cartCount: String? = "",

    @SerializedName("quoteId")
    val quoteId: String? = "",

    @SerializedName("isOrderProceed")
    var isOrderProceed: String? = "",

    @SerializedName("component")
    val component: ArrayList<Components> = ArrayList(),

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("statusCode")
    val statusCode: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("errorCode")
    val errorCode: String? = "",

)

/*
 * Holds a cart's checkout options from JSON: payment methods, credit payment settings, reward
 * details and delivery details.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.google.gson.annotations.SerializedName

/**
 * Unlike Cart, earnPoint here is a mutable String, so callers must convert it before comparing or
 * adding points.
 */
data class CartY(
    @SerializedName("id")
    val id: String? ="",
    @SerializedName("available_payment_methods")
    val available_payment_methods: ArrayList<AvailablePaymentMethods>? = arrayListOf(),
    @SerializedName("credit_payment_config")
    val credit_payment_config: ArrayList<CreditPaymentConfig>? = arrayListOf(),
    @SerializedName("reward_detail")
    val reward_detail: ArrayList<RewardDetails>? = arrayListOf(),
    @SerializedName("delivery_detail")
    val delivery_detail: ArrayList<DeliveryDetails>? = arrayListOf(),
    @SerializedName("earnPoint")
    var earnPoint: String? =""
)

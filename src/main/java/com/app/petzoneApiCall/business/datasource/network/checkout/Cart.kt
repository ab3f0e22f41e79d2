/*
 * Holds one cart as Gson reads it from JSON, with each field bound to the key in its
 * @SerializedName. The item, coupon and shipping-address lists use element types from the mycart
 * package. Every parameter has a default, so a key missing from the JSON keeps its default, but an
 * explicit JSON null still sets the field to null.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedCoupons
import com.app.petzoneApiCall.business.datasource.network.mycart.ShippingAddressQL
import com.google.gson.annotations.SerializedName

/**
 * Discounts are Double and point counts are Int, but weight stays a String, so any arithmetic on
 * it needs parsing first.
 */
data class Cart(
    @SerializedName("id")
    val id: String? ="",
    @SerializedName("total_quantity")
    val total_quantity: Int? =0,
    @SerializedName("earnPoint")
    val earnPoint: Int? =0,
    @SerializedName("spendPoint")
    val spendPoint: Int? =0,
    @SerializedName("customDiscount")
    val customDiscount: Double? =0.0,
    @SerializedName("rewardDiscount")
    val rewardDiscount: Double? =0.0,
    @SerializedName("weight")
    val weight: String? ="",
    @SerializedName("applied_coupons")
    val applied_coupons: ArrayList<AppliedCoupons>? =arrayListOf(),
    @SerializedName("items")
    val items: ArrayList<ItemsCart>? =arrayListOf(),
    @SerializedName("shipping_addresses")
    val shipping_addresses: ArrayList<ShippingAddressQL>? =arrayListOf(),
    @SerializedName("prices")
    val prices: Prices? = Prices()
)

/*
 * Groups a cart's pricing data: points, discounts, redeemlyCode, weight, applied coupons, shipping
 * addresses and a PricesQL block.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * Every field is nullable, but each default is non-null, so a default instance starts with empty
 * lists.
 */
data class CartPrice(
    val id: String? = "",
    val earnPoint: Int? = 0,
    val spendPoint: Int? = 0,
    val customDiscount: Double? = 0.0,
    val redeemlyCode: String? = "",
    val rewardDiscount: Double? = 0.0,
    val weight: String? = "",
    val applied_coupons: ArrayList<AppliedCoupons>? = ArrayList(),
    val shipping_addresses: ArrayList<ShippingAddressQL>? = ArrayList(),
    val prices: PricesQL? = PricesQL()
)

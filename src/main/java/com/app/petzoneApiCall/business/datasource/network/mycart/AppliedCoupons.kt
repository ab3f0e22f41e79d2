package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * A coupon applied to the cart (GraphQL Cart.applied_coupons).
 */
data class AppliedCoupons(
    val code: String? = ""
)

package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the applyCouponToCart mutation; data.applyCouponToCart is null when the code is
 * refused (the reason is in errors).
 */
data class ApplyPromoCodeDataDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val applyCouponToCart: Output? = null
    )

    data class Output(
        val cart: CartCoupons? = CartCoupons()
    )

    data class CartCoupons(
        val id: String? = "",
        val applied_coupons: ArrayList<AppliedCoupons>? = arrayListOf()
    )
}

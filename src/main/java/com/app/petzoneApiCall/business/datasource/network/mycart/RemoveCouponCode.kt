package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the removeCouponFromCart mutation; data.removeCouponFromCart.cart.applied_coupons is
 * empty once the coupon is gone.
 */
data class RemoveCouponCode(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val removeCouponFromCart: Output? = null
    )

    data class Output(
        val cart: ApplyPromoCodeDataDto.CartCoupons? = ApplyPromoCodeDataDto.CartCoupons()
    )
}

package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the setGuestEmailOnCart mutation; data.setGuestEmailOnCart.cart.email is the e-mail now
 * set on the guest cart.
 */
data class SetGuestEmailOnCartDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val setGuestEmailOnCart: Output? = null
    )

    data class Output(
        val cart: CartEmail? = CartEmail()
    )

    data class CartEmail(
        val email: String? = ""
    )
}

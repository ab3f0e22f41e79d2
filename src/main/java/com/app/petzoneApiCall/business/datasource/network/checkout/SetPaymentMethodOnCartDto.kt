/*
 * Models the setPaymentMethodOnCart mutation's answer as three nested levels: data, then the
 * mutation's field, then its cart; errors carries any GraphQL errors returned beside or instead of
 * data.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/** The answer of the setPaymentMethodOnCart mutation: data.setPaymentMethodOnCart.cart.id. */
data class SetPaymentMethodOnCartDto(
    val data: SetPaymentMethodOnCartData? = null,
    val errors: ArrayList<ErrorsX>? = arrayListOf()
)

data class SetPaymentMethodOnCartData(
    val setPaymentMethodOnCart: SetPaymentMethodOnCart? = SetPaymentMethodOnCart()
)

data class SetPaymentMethodOnCart(
    val cart: CartY? = CartY()
)

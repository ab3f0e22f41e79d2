/*
 * Wraps a single Cart value, with no other fields or logic.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class SetShippingMethodsOnCart(
    val cart: Cart
)

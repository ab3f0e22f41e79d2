/*
 * Wraps a CartY, defaulting to a freshly built CartY when none is given.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class SetShippingMethodOnCartX(
    val cart: CartY?= CartY()
)

/*
 * Wraps a single SetShippingMethodsOnCart value and has no other fields.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class Data(
    val setShippingMethodsOnCart: SetShippingMethodsOnCart
)

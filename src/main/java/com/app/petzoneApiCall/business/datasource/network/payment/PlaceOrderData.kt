/*
 * Wraps one PlaceOrder, so a default instance already reaches an empty order and an empty error
 * list.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class PlaceOrderData(
    val placeOrder: PlaceOrder? = PlaceOrder()
)

/*
 * Wraps one PlaceOrderData under data, defaulting to a new instance.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class PlaceOrderTapPayDto(
    val data: PlaceOrderData? = PlaceOrderData()
)

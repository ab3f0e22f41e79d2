/*
 * Pairs an OrderV2 with a list of Errors; both default to empty instances rather than null.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

import java.util.ArrayList

data class PlaceOrder(
    val orderV2: OrderV2? = OrderV2(),
    val errors: ArrayList<Errors>?= arrayListOf()
)

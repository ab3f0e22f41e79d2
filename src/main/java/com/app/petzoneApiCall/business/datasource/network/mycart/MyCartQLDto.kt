package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.checkout.Data
import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the cart items query: data.cart.items are the cart lines. errors is set when GraphQL
 * refuses the query (e.g. an inactive cart or an expired token).
 */
data class MyCartQLDto(
    val data: Data? = Data(),
    val errors: ArrayList<ErrorsX>? = null
)

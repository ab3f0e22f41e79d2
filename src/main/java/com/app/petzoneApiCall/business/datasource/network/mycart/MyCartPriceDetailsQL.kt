package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the cart price-details query: data.cart holds the totals, points, weight, coupons and
 * shipping of the cart. errors is set when GraphQL refuses the query (e.g. an inactive cart).
 */
data class MyCartPriceDetailsQL(
    val data: DataPrice? = DataPrice(),
    val errors: ArrayList<ErrorsX>? = null
)

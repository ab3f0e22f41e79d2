package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * One discount of the cart totals (GraphQL CartPrices.discounts).
 */
data class Discounts(
    val label: String? = "",
    val amount: AmountShipping? = AmountShipping()
)

package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * One tax of the cart totals (GraphQL CartPrices.applied_taxes).
 */
data class AppliedTaxes(
    val label: String? = "",
    val amount: AmountShipping? = AmountShipping()
)

package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * Cart totals (GraphQL CartPrices) read by the price details of the cart.
 */
data class PricesQL(
    val grand_total: PriceInclTax? = PriceInclTax(),
    val subtotal_including_tax: PriceInclTax? = PriceInclTax(),
    val subtotal_excluding_tax: PriceExclTax? = PriceExclTax(),
    val applied_taxes: ArrayList<AppliedTaxes>? = arrayListOf(),
    val discounts: ArrayList<Discounts>? = arrayListOf()
)

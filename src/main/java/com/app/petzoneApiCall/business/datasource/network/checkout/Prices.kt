package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.datasource.network.mycart.AppliedTaxes
import com.app.petzoneApiCall.business.datasource.network.mycart.Discounts

/**
 * GraphQL cart.prices: the discounts and taxes applied, the subtotal without tax and the grand
 * total.
 */
data class Prices(
    val discounts: ArrayList<Discounts>? = arrayListOf(),
    val subtotal_excluding_tax: PriceExclTax? = PriceExclTax(),
    val grand_total: PriceInclTax? = PriceInclTax(),
    val applied_taxes: ArrayList<AppliedTaxes>? = arrayListOf(),
)

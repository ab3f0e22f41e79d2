/*
 * Describes one shipping method option with carrier and method codes, display texts, an amount,
 * and tax-inclusive and tax-exclusive prices, each with a non-null default.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.checkout.AmountShippingMethods

/**
 * isSelected is the only var, so selection can be changed on an existing instance; it starts as
 * the string "0".
 */
data class AvailableShippingMethods(
    var isSelected: String = "0",
    val carrier_code: String? = "",
    val method_code: String? = "",
    val method_title: String? = "",
    val carrier_title: String? = "",
    val delivery_text: String? = "",
    val amount: AmountShippingMethods? =  AmountShippingMethods(),
    val  price_incl_tax:PriceInclTax? =  PriceInclTax(),
    val  price_excl_tax:PriceExclTax? =  PriceExclTax(),
)

/*
 * Describes one shipping option by carrier and method codes, titles and text, with its amount and
 * tax prices as nested objects.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * isSelected is a non-null mutable string flag starting at "0".
 */
data class AvailableShippingMethods(
    var isSelected: String = "0",
    val carrier_code: String? = "",
    val method_code: String? = "",
    val method_title: String? = "",
    val carrier_title: String? = "",
    val delivery_text: String? = "",
    val amount: AmountShippingMethods? = AmountShippingMethods(),
    val price_incl_tax: PriceInclTax? = PriceInclTax(),
    val price_excl_tax: PriceExclTax? = PriceExclTax(),

)

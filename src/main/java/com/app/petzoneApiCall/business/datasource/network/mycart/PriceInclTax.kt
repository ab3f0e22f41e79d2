/*
 * A price with tax, as a value and a currency, defaulting to 0.0 and "".
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

data class PriceInclTax(
    val value:Double? = 0.0,
    val currency:String?= ""
)

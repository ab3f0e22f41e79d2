/*
 * A price without tax, as a value and a currency, defaulting to 0.0 and "".
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

data class PriceExclTax(
    val value:Double? = 0.0,
    val currency:String?= ""
)

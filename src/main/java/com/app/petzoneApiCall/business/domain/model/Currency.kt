/*
 * The store's base currency: its code and its symbol.
 */
package com.app.petzoneApiCall.business.domain.model

data class Currency(
    val base_currency_code: String? = "",
    val base_currency_symbol: String? = "",
)

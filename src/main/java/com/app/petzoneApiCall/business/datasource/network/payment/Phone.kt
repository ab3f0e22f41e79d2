/*
 * Splits a phone into a country code and a number, both empty by default.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Phone(
    val country_code: String? = "",
    val number: String? = ""
)

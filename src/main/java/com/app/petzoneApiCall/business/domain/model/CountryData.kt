package com.app.petzoneApiCall.business.domain.model

data class CountryData(
    val name: String? = "",
    val code: String? = "",
    val countryCode: String? = "",
    val countryFlag: String? = "",
    val cityDropdown: String? = "",
    val cityPlaceholder: String? = "",
    var selected: String? = "0",
)

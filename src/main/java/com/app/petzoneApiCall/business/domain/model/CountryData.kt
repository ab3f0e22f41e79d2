package com.app.petzoneApiCall.business.domain.model

data class CountryData(
    val name: String? = "",
    val code: String? = "",
    val countryCode: String? = "",
    val countryFlag: String? = "",
    val cityDropdown: String? = "",
    val cityPlaceholder: String? = "",
    var selected: String? = "0",
    // digits a mobile number of the country may have, e.g. "8" (contact form); null = no limit
    val maxMobileCharacters: String? = null,
)

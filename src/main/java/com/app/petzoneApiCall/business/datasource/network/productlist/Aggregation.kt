package com.app.petzoneApiCall.business.datasource.network.productlist

/** One GraphQL filter aggregation (brand, price...) with its options. */
data class Aggregation(
    val attribute_code: String = "",
    val label: String? = "",
    val options: ArrayList<OptionXX> = arrayListOf(),
    var selected: String? = "0",
)

package com.app.petzoneApiCall.business.datasource.network.productlist

/** One option of a GraphQL filter aggregation; value is what the filter sends. */
data class OptionXX(
    val label: String? = "",
    val value: String = "",
    var selected: String? = "0",
    var itemSelectedFlag: String? = "0",
)

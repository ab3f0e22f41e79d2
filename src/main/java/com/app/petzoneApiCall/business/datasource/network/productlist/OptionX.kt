package com.app.petzoneApiCall.business.datasource.network.productlist

import com.google.gson.annotations.SerializedName

/** One sort choice of a GraphQL product list (sort_fields.options); isSelected "1" is active. */
data class OptionX(
    @SerializedName("label")
    val sort: String? = "",
    val value: String? = "",
    var isSelected: String? = "0",
)

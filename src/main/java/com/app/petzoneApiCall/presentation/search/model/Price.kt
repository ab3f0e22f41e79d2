package com.app.petzoneApiCall.presentation.search.model

import com.google.gson.annotations.SerializedName

/** A search hit's price per currency, as the search index sends it. */
data class Price(
    @SerializedName("BHD")
    val bhd: BHD? = null
)

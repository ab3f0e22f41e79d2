/*
 * Gson fills this price value from JSON, keeping the raw number beside its formatted text.
 */
package com.app.petzoneApiCall.presentation.search.model

import com.google.gson.annotations.SerializedName

data class BHD(
    @SerializedName("default")
    val default: Double,
    @SerializedName("default_formated")
    val defaultFormated: String
)

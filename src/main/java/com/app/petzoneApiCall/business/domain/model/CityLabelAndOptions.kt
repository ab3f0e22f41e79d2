/*
 * A city list entry, made Parcelable by Parcelize; isLabel and isSelected are string flags
 * defaulting to "0".
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityLabelAndOptions(
    val text: String? = "",
    val isLabel: String? = "0",
    var isSelected: String? = "0"
)  : Parcelable

package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One option of a filter group; id is the optionId sent when it is chosen. */
@Parcelize
data class FilterSubData(
    val id: String? = "",
    val title: String? = "",
    var isSelected: String? = "0",
    @set:JvmName("setSelectedValue") var selected: String? = "0",
    var itemSelectedFlag: String? = "0",
) : Parcelable

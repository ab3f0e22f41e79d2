package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One filter group (brand, price...). filtertype "SS" allows a single option; filterId is the
 * attributeId sent back with the chosen option ids.
 */
@Parcelize
data class FilterData(
    val filterId: String? = "",
    val filterTypeName: String? = "",
    val filtertype: String? = "",
    var isSelected: String? = "0",
    val data: ArrayList<FilterSubData>? = arrayListOf(),
    // the order filter clears a group's choice with it
    @set:JvmName("setSelectedValue") var selected: String? = "0",
) : Parcelable

/*
 * Holds one service package's ids, name, details and its selection flag.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ServicePackageListComponentData(
    val productId: String? = "",
    val packageId: String? = "",
    val packageName: String? = "",
    val packageDetail: ArrayList<PackageDetail>? = arrayListOf(),
    var isSelected: String? = ""
) : Parcelable

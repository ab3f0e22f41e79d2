package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a service package includes: its description, its price and the page that describes it. */
@Parcelize
data class PackageDetail(
    val url: String? = "",
    val servicePrice: String? = "",
    val serviceDesc: String? = "",
) : Parcelable

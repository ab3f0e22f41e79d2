package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One inquiry type of the contact form; isSelected "1" marks the one picked. */
@Parcelize
data class InquiryList(
    val inquiryType: String? = "",
    var isSelected: String? = "0",
) : Parcelable

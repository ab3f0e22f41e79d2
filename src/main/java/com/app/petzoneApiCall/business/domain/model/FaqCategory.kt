package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category id of the store's web settings, looked up by its type ("offer", "services"...). */
@Parcelize
data class FaqCategory(
    val type: String? = "",
    val categoryId: String? = "",
) : Parcelable

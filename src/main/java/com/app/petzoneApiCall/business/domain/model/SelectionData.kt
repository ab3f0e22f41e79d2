/*
 * An id/name pair whose selection flag, defaulting to "0", stays mutable; @Parcelize lets it
 * travel in Android Bundles.
 */
package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionData(
    val id: String? = "",
    val name: String? = "",
    var selection: String = "0"
):Parcelable

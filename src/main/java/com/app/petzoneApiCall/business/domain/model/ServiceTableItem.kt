package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One header or one cell of a service tab's price table.
 */
@Parcelize
data class ServiceTableItem(
    val title: String = "",
) : Parcelable

package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tab of a service's details (topHeaderBar): its name, the page its web view loads and its
 * price table.
 */
@Parcelize
data class ServiceDetailComponentData(
    val tabName: String? = "",
    val url: String? = "",
    val tabTableData: ServiceTabTableData? = null,
) : Parcelable

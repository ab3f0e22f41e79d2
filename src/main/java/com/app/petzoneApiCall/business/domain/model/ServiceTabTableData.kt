package com.app.petzoneApiCall.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A service tab's price table: the headers and, in the same order, one cell per header.
 */
@Parcelize
data class ServiceTabTableData(
    val headerData: ArrayList<ServiceTableItem>? = arrayListOf(),
    val tableData: ArrayList<ServiceTableItem>? = arrayListOf(),
) : Parcelable

package com.app.petzoneApiCall.business.domain.model

/**
 * A service tab's price table: the headers and, in the same order, one cell per header.
 */
data class ServiceTabTableData(
    val headerData: ArrayList<ServiceTableItem>? = arrayListOf(),
    val tableData: ArrayList<ServiceTableItem>? = arrayListOf(),
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One tab of a service's details (topHeaderBar): its name, the page its web view loads and its
 * price table.
 */
data class ServiceDetailComponentData(
    val tabName: String? = "",
    val url: String? = "",
    val tabTableData: ServiceTabTableData? = null,
)

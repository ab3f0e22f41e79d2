package com.app.petzoneApiCall.business.domain.model

/**
 * One header or one cell of a service tab's price table.
 */
data class ServiceTableItem(
    val title: String = "",
)

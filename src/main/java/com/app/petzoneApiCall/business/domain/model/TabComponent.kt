/*
 * One tab's id, names and query; isSelected and isActive are the only mutable fields.
 */
package com.app.petzoneApiCall.business.domain.model

data class TabComponent(
    val tabid: String? = "",
    val tabName: String? = "",
    val name: String? = "",
    val tabDataListQuery: String? = "",
    var isSelected: Boolean = false,
    var isActive: String? = ""
)

/*
 * Describes a category tab; only isChecked is mutable and non-null.
 */
package com.app.petzoneApiCall.business.datasource.network.productlist

data class CategoryTab(
    val title: String? = "",
    val categoryId: String? = "",
    val urlKey: String? = "",
    var isChecked: Boolean = false
)

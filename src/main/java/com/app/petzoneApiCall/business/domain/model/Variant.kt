package com.app.petzoneApiCall.business.domain.model

/**
 * A chosen variant attribute of a product, shown as "title: value".
 */
data class Variant(
    val title: String? = "",
    val value: String? = "",
    val optionId: String? = "",
    val attributeId: String? = ""
)

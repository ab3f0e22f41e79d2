package com.app.petzoneApiCall.business.domain.model

/**
 * One chosen option of an ordered item: an attribute and its option, or (personalized items, empty
 * attributeId) a free text sent as title and value.
 */
data class OrderVarient(
    val title: String? = "",
    val value: String? = "",
    val optionId: String? = "",
    val attributeId: String? = ""
)

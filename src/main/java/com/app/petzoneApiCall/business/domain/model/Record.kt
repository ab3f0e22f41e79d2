package com.app.petzoneApiCall.business.domain.model

/**
 * One product found by the search service. Also kept, as JSON, in the recent searches.
 */
data class Record(
    val id: String? = "",
    val itemGroupId: String? = "",
    val name: String? = "",
    val url: String? = "",
    val image: String? = "",
    val shortDesc: String? = "",
    val currency: String? = "",
    val basePrice: String? = "",
    val totalVariants: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/**
 * One tab of the product description: its title and the page it loads.
 */
data class ProductDescriptionComponentData(
    val title: String? = "",
    val url: String? = ""
)

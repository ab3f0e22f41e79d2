package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * A GraphQL ProductImage: its url and label.
 */
data class ImageUrl(
    val url: String? = "",
    val label: String? = ""
)

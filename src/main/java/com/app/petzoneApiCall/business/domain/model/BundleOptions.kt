package com.app.petzoneApiCall.business.domain.model

/**
 * One option of a bundle product; selectedQuantity is the quantity chosen for it.
 */
data class BundleOptions(
    val option_id: String? = "",
    val title: String? = "",
    val required: String? = "",
    val type: String? = "",
    var selectedQuantity: String? = "1"
)

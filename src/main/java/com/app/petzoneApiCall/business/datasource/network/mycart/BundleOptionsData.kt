package com.app.petzoneApiCall.business.datasource.network.mycart

/**
 * One option of a bundle cart line (GraphQL BundleCartItem.bundle_options) with the values chosen
 * for it.
 */
data class BundleOptionsData(
    val uid: String? = "",
    val label: String? = "",
    val type: String? = "",
    val values: ArrayList<BundleOptionValue>? = arrayListOf()
)

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * One chosen option of a configurable cart line, e.g. option_label "Size", value_label "M".
 */
data class ConfigurableOptions(
    val option_label: String? = "",
    val value_label: String? = ""
)

/*
 * A status and URL pair like Post, both defaulting to empty.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Redirect(
    val status: String? = "",
    val url: String? = ""
)

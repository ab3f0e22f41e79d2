/*
 * Carries a status string and a URL, each defaulting to empty.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Post(
    val status: String? = "",
    val url: String? = ""
)

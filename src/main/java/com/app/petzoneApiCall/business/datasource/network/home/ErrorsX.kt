package com.app.petzoneApiCall.business.datasource.network.home

/** One GraphQL error: its message and, under extensions, its category. */
data class ErrorsX(
    val message: String? = "",
    val extensions: Extensions? = null,
) {
    data class Extensions(
        val category: String? = "",
    )
}

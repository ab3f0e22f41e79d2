/*
 * Shows the exception message, or a fixed fallback text when it is null.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

fun showParallelApiError(fragment: ProductListGraphSqlFragment, e: Exception) {
    fragment.showErrorIfNeeded(e.message ?: "Unknown error occurred")
}

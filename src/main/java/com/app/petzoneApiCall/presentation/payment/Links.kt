/*
 * Holds a single redirect link, which defaults to an empty Redirect.
 */
package com.app.petzoneApiCall.presentation.payment

data class Links(
    val redirect: Redirect= Redirect()

)

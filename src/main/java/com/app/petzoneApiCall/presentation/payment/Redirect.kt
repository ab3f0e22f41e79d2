/*
 * Carries one optional redirect link, which is an empty string by default.
 */
package com.app.petzoneApiCall.presentation.payment

data class Redirect(
    val href: String?= ""
)

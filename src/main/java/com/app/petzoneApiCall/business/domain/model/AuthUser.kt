package com.app.petzoneApiCall.business.domain.model

/**
 * The customer who signed in: kept in the local database and, empty for guests, in the
 * UserLoginInfo.txt preference.
 */
data class AuthUser(
    val customerId: String? = "",
    val email: String? = "",
)

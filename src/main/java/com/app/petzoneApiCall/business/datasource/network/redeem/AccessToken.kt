/*
 * Wraps one nullable access token string, which defaults to empty.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class AccessToken(
    val accessToken: String? = ""
)

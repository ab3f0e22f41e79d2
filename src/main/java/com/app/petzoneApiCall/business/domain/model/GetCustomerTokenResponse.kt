/*
 * Nested classes mirror the reply's data.generateCustomerToken.token path; data and
 * generateCustomerToken default to null.
 */
package com.app.petzoneApiCall.business.domain.model

/**
 * GraphQL `mutation { generateCustomerToken(email, password) { token } }`.
 */
data class GetCustomerTokenResponse(
    val data: Data? = null,
) {
    data class Data(
        val generateCustomerToken: GenerateCustomerToken? = null,
    )

    data class GenerateCustomerToken(
        val token: String? = "",
    )
}

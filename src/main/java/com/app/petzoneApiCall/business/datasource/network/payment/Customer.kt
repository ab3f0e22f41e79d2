/*
 * Holds a customer's name, email and phone; phone defaults to an empty Phone rather than null.
 */
package com.app.petzoneApiCall.business.datasource.network.payment

data class Customer(
    val first_name: String? = "",
    val last_name: String? = "",
    val email: String? = "",
    val phone: Phone? = Phone()
)

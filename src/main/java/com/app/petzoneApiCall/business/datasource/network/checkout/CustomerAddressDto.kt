package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the GraphQL customer { addresses } query: data.customer.addresses, the signed-in
 * customer's saved addresses.
 */
data class CustomerAddressDto(
    val data: Data? = null
) {
    data class Data(
        val customer: Customer? = null
    )

    data class Customer(
        val addresses: ArrayList<AddressesData>? = arrayListOf()
    )
}

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the createCustomerAddress mutation: data.createCustomerAddress.id, the id of the
 * new address.
 */
data class CreateCustomerAddressDto(
    val data: Data? = null
) {
    data class Data(
        val createCustomerAddress: CustomerAddress? = null
    )

    data class CustomerAddress(
        val id: String? = null
    )
}

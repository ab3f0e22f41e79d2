package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the updateCustomerAddress mutation: data.updateCustomerAddress.id, the id of the
 * updated address.
 */
data class UpdateCustomerAddressDto(
    val data: Data? = null
) {
    data class Data(
        val updateCustomerAddress: CustomerAddress? = null
    )

    data class CustomerAddress(
        val id: String? = null
    )
}

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the setShippingAddressesOnCart mutation with a full (guest) address, read as
 * data.cart.id.
 */
data class SetShippingAddressOnCartDto(
    val data: Data? = null
) {
    data class Data(
        val cart: Cart? = null
    )

    data class Cart(
        val id: String? = ""
    )
}

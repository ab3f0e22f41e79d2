package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the setBillingAddressOnCart mutation, read as data.cart.id (the cart the billing
 * address was set on).
 */
data class SetBillingAddressOnCartDto(
    val data: Data? = null
) {
    data class Data(
        val cart: Cart? = null
    )

    data class Cart(
        val id: String? = ""
    )
}

package com.app.petzoneApiCall.business.datasource.network.checkout

import com.google.gson.annotations.SerializedName

/**
 * The answer of the setShippingAddressesOnCart mutation with a full (guest) address,
 * data.setShippingAddressesOnCart.cart.id; its callers read the mutation's result as data.cart.
 */
data class SetShippingAddressOnCartDto(
    val data: Data? = null
) {
    data class Data(
        @SerializedName("setShippingAddressesOnCart")
        val cart: Output? = null
    )

    data class Output(
        val cart: Cart? = null
    )

    data class Cart(
        val id: String? = ""
    )
}

package com.app.petzoneApiCall.business.datasource.network.checkout

import com.google.gson.annotations.SerializedName

/**
 * The answer of the setBillingAddressOnCart mutation, data.setBillingAddressOnCart.cart.id (the
 * cart the billing address was set on); its callers read the mutation's result as data.cart.
 */
data class SetBillingAddressOnCartDto(
    val data: Data? = null
) {
    data class Data(
        @SerializedName("setBillingAddressOnCart")
        val cart: Output? = null
    )

    data class Output(
        val cart: Cart? = null
    )

    data class Cart(
        val id: String? = ""
    )
}

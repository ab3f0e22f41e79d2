/*
 * Wraps the cart found under the "cart" key, defaulting to an empty Cart.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("cart")
    val cart: Cart? = Cart()
)

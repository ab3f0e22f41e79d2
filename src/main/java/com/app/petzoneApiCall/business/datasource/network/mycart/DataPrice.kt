/*
 * Wraps a CartPrice under cart, defaulting to an empty CartPrice.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

data class DataPrice(
    val cart: CartPrice? =  CartPrice()
)

/*
 * The data object of the wishlist query, wrapping the customer.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

data class WishlistData(
    val customer: WishlistCustomer? = WishlistCustomer()
)

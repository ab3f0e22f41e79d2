/*
 * The customer object of the wishlist query, holding its wishlists.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

data class WishlistCustomer(
    val wishlists: ArrayList<Wishlists>? = arrayListOf()
)

package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the addProductsToWishlist mutation; data.addProductsToWishlist.wishlist.items_count is
 * the new size of the wishlist, user_errors the products that could not be added.
 */
data class AddProductToWishlistQL(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val addProductsToWishlist: Output? = null
    )

    data class Output(
        val wishlist: Wishlist? = Wishlist(),
        val user_errors: ArrayList<UserError>? = arrayListOf()
    )

    data class Wishlist(
        val id: String? = "",
        val items_count: Int? = 0
    )

    data class UserError(
        val code: String? = "",
        val message: String? = ""
    )
}

/*
 * Defines the actions the wishlist screen can send to its view model: show the held state again,
 * load one page, add a product to the cart, add or remove a wishlist item, and drop the first
 * queued message.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist

import org.json.JSONArray

sealed class WishListEvent {
    data object DisplayList : WishListEvent()
    data class OnComponentReceived(val url: String, val pageNumber: String) : WishListEvent()
    data class AddToCart(
        val productId: String, val itemId: String, val cartFlag: String, val qty: String,
        val variantQuery: JSONArray, val url: String, val optionsQuery: JSONArray
    ) : WishListEvent()
    data class AddToWishList(
        val productId: String, val flag: String, val wishListItemId: String, val url: String
    ) : WishListEvent()
    data object OnRemoveHeadFromQueue : WishListEvent()
}

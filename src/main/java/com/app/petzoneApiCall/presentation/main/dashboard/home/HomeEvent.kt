package com.app.petzoneApiCall.presentation.main.dashboard.home

import org.json.JSONArray

/**
 * What the home screen asks of HomeViewModel. Endpoints are the master config's paths (the view
 * model adds the base URL and store), url is a whole address.
 */
sealed class HomeEvent {
    data class OnComponentReceived(
        val apiEndPoint: String,
        val deviceId: String,
        val firebaseToken: String
    ) : HomeEvent()

    data class GetNewArrivals(val apiEndPoint: String) : HomeEvent()

    data class GetMyCartItems(val apiEndPoint: String) : HomeEvent()

    data class GetLastPurchasedItems(val apiEndPoint: String) : HomeEvent()

    data class AddToCart(
        val productId: String,
        val itemId: String,
        val cartFlag: String,
        val qty: String,
        val varientQuery: JSONArray,
        val url: String,
        val optionsQuery: JSONArray,
        val productName: String?,
        val price: String?,
        val engravingText: String = "",
        val engravingTextFont: String = "",
        val engravingTextBack: String = "",
        val engravingTextFontBack: String = "",
        val petTagBackside: String = ""
    ) : HomeEvent()

    data class AddToWishList(
        val productId: String,
        val flag: String,
        val wishListItemId: String,
        val url: String
    ) : HomeEvent()

    data class RemoveCartItems(val url: String) : HomeEvent()

    data object OnRemoveHeadFromQueue : HomeEvent()
}

/*
 * Defines a closed set of events, most carrying an endpoint url plus request fields such as
 * org.json arrays of variant, option or product selections. Because the class is sealed, a when
 * over ProductDetailsEvent can cover every case exhaustively without an else branch.
 */
package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.business.domain.util.StateMessage
import org.json.JSONArray

sealed class ProductDetailsEvent {

    data class AddReview(
        val url: String
    ) : ProductDetailsEvent()

    /**
     * Every field, quantity and flags included, is a String. Data class copy reuses the same
     * mutable JSONArray instances rather than cloning them.
     */
    data class AddToCart(
        val productId: String,
        val itemId: String,
        val engravingText: String,
        val engravingTextFont: String,
        val engravingTextBack: String,
        val engravingTextFontBack: String,
        val petTagBackside: String,
        val fromGuest: String,
        val cartFlag: String,
        val qty: String,
        val variantQuery: JSONArray,
        val url: String,
        val optionQuery: JSONArray,
        val productName: String,
        val productPrice: String
    ) : ProductDetailsEvent()

    data class RemoveCartItems(
        val url: String
    ) : ProductDetailsEvent()

    data class ApplyVariant(
        val productId:String,
        val variantQuery: JSONArray,
        val url: String
    ) : ProductDetailsEvent()

    data class AddToWishList(
        val productId: String,
        val flag: String,
        val wishlistItemId: String,
        val url: String
    ) : ProductDetailsEvent()

    data class BulkAddToCart(
        val url: String,
        val productQuery: JSONArray
    ): ProductDetailsEvent()

    data class Error(
        val stateMessage: StateMessage
    ) : ProductDetailsEvent()

    /**
     * Carries no payload, so a single shared instance serves every use.
     */
    data object OnRemoveHeadFromQueue : ProductDetailsEvent()

    /**
     * apiEndPoint is nullable, so whatever handles this event must cope with a missing endpoint.
     */
    data class OnComponentReceived(
        val apiEndPoint: String?
    ) : ProductDetailsEvent()

    data class OnRelatedProductsComponentReceived(
        val apiEndPoint: String?
    ) : ProductDetailsEvent()

    data object DisplayList : ProductDetailsEvent()

}

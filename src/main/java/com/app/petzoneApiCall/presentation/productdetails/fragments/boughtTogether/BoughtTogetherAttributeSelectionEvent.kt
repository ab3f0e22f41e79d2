package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether

import org.json.JSONArray

/**
 * Events of the bought-together screen.
 */
sealed class BoughtTogetherAttributeSelectionEvent {

    /** Loads the products bought together from the given query link. */
    data class OnComponentReceived(val apiEndPoint: String) : BoughtTogetherAttributeSelectionEvent()

    /** Applies the options chosen for one product: variantQuery is [{attributeId, optionId}]. */
    data class ApplyVariant(
        val url: String,
        val variantQuery: JSONArray,
        val productId: String
    ) : BoughtTogetherAttributeSelectionEvent()

    /** Adds all the products at once: productQuery holds one object per product. */
    data class BulkAddToCart(
        val url: String,
        val productQuery: JSONArray
    ) : BoughtTogetherAttributeSelectionEvent()

    /** Empties the cart, when the cart holds items that cannot be bought with these. */
    data class RemoveCartItems(val url: String) : BoughtTogetherAttributeSelectionEvent()
}

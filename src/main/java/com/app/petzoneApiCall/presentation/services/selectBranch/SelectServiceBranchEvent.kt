/*
 * Defines a closed set of event values, each a subclass carrying only what its handler needs, so a
 * `when` over them can be exhaustive without an else branch.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch

import com.app.petzoneApiCall.business.domain.util.StateMessage
import org.json.JSONArray

sealed class SelectServiceBranchEvent {

    /**
     * A single shared instance with no payload, matched by identity rather than by field values.
     */
    object OnRemoveHeadFromQueue: SelectServiceBranchEvent()


    data class OnComponentReceived(
        val apiEndPoint:String?
    ): SelectServiceBranchEvent()

    data class GetNewArrivals(
        val apiEndPoint: String?
    ):SelectServiceBranchEvent()

    data class RemoveCartItems(
        val url: String
    ):SelectServiceBranchEvent()

    data class AddToWishList(
        val productId: String,
        val flag: String,
        val wishListItemId: String,
        val url: String
    ): SelectServiceBranchEvent()

    /**
     * Only productName and price may be null; every other field must be supplied, including both
     * JSONArray queries.
     */
    data class AddToCart(
        val productId: String,
        val itemId: String,
        val cartFlag:String,
        val qty: String,
        val varientQuery: JSONArray,
        val url: String,
        val optionsQuery: JSONArray,
        val productName: String?,
        val price: String?,
        val engravingText:String,
        val engravingTextFont:String,
        val engravingTextBack:String,
        val engravingTextFontBack:String,
        val petTagBackside:String
    ): SelectServiceBranchEvent()

    /**
     * Wraps a StateMessage so failures travel through the same event channel.
     */
    data class Error(
        val stateMessage: StateMessage
    ):SelectServiceBranchEvent()
}

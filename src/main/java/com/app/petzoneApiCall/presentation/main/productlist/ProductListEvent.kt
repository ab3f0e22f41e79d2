/*
 * Defines the closed set of actions the product list screen can dispatch, each carrying the
 * request data it needs as strings and JSON arrays. Because the class is sealed, a when over it
 * can cover every case without an else branch.
 */
package com.app.petzoneApiCall.presentation.main.productlist

import com.app.petzoneApiCall.business.domain.util.StateMessage
import org.json.JSONArray

sealed class ProductListEvent {
    /**
     * Ids, flag and quantity travel as strings, while variant and option selections travel as JSON
     * arrays next to the target url.
     */
    data class AddToCart(val productId:String,val itemId:String,val cartFlag:String,val qty:String,val variantQuery: JSONArray,val url: String,val optionsQuery:JSONArray,val productName:String?,val productPrice:String?): ProductListEvent()
    data class AddToWishList(val productId: String,val flag:String,val wishListItemId:String,val url: String): ProductListEvent()
    data class OnComponentReceived(val url: String?): ProductListEvent()
    data class Error(
        val stateMessage: StateMessage
    ): ProductListEvent()
    data class GetOfferList(
        val url: String?,
        val categoryId: String?,
        val pageNumber: String?): ProductListEvent()
    /**
     * attributeQuery holds the chosen attribute filters as a JSON array, and pageNumber and
     * maxLimit set paging.
     */
    data class ApplySortFilter(val apiUrl: String, val brandId: String,
                               val categoryId: String,
                               val isCurrationFilter: String,
                               val isActiveFilter: String,
                               val source: String,
                               val attributeQuery: JSONArray,
                               val pageNumber: String,
                               val maxLimit: String,
                               val urlKey: String,
                               val sortId: String): ProductListEvent()

    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    data object OnRemoveHeadFromQueue: ProductListEvent(){
        override fun toString(): String {
            return "OnRemoveHeadFromQueue"
        }
    }

}

/*
 * Defines the closed set of cart-screen events, each subclass carrying the inputs for one request
 * or UI action. Because the class is sealed, an exhaustive `when` over it must handle every
 * subclass, including any added later.
 */
package com.app.petzoneApiCall.presentation.myCart

import com.app.petzoneApiCall.business.domain.util.StateMessage
import org.json.JSONArray

sealed class MyCartEvent{
    /**
     * Quantity travels as a String, and variant and option selections travel as JSON arrays.
     */
    data class AddToCart(val productId: String, val itemId: String, val cartFlag: String,
                        val qty: String, val variantQuery:JSONArray, val url: String,val optionQuery:JSONArray):MyCartEvent()
    data class Error(val stateMessage: StateMessage):MyCartEvent()
    data class AddToWishList(val url:String, val jsonArray:JSONArray):MyCartEvent()
    /**
     * deliveryComment is the only non-nullable field, so callers must always supply it.
     */
    data class GetCheckoutList(val apiEndPoint: String?, val shippingId:String?,val deliveryDate:String?,
val timeId:String?,val deliveryComment: String):MyCartEvent()
    data class CheckRedeemCode(val apiEndPoint: String?, val redeemCode:String?):MyCartEvent()
    data class AddCartItemToWishList(val productId:String,val flag:String,val wishListItemId:String,val url:String):MyCartEvent()
    data class OnComponentReceived(val apiEndPoint: String?, val promoCode: String):MyCartEvent()
    data class ApplyRedeemCode(val apiEndPoint: String?, val redeemCode:String?):MyCartEvent()
    data class CheckEmailExist(val url: String, val email: String):MyCartEvent()
    /**
     * These data objects carry no payload, and each is a single shared instance.
     */
    data object OnRemoveHeadFromQueue : MyCartEvent()
    data object DisplayList : MyCartEvent()

}

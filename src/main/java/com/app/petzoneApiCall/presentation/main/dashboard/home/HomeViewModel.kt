/*
 * HomeViewModel turns home-screen events into repository calls and publishes each result into a
 * LiveData kept for that kind of request. onTriggerEvent sends each HomeEvent to a private method.
 * That method builds request parameters where needed, reads the current value of its LiveData, and
 * collects the repository flow in viewModelScope. On each emission it writes the loading flag,
 * then the fields taken from the response, then passes any StateMessage on. Every request appends
 * its messages to the single queue inside `state`, and removeHeadFromQueue pops that queue once
 * the UI has handled the head.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.home.HomeRepository
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt builds this ViewModel and injects the HomeRepository. Every network call in the class goes
 * through that repository.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(private val homeRepository: HomeRepository): ViewModel() {

    /**
     * Holds the home components, cart count and flash-sale fields. It also holds the message queue
     * that every request method writes to, not only getComponents.
     */
    val state: MutableLiveData<HomeState> = MutableLiveData(HomeState())
    val stateNewArrivals: MutableLiveData<NewArrivalsState> = MutableLiveData(NewArrivalsState())
    /**
     * Private and written only by getMyCartItems. It reuses the NewArrivalsState shape because the
     * cart response is handled the same way as new arrivals.
     */
    private val stateMyCartItems: MutableLiveData<NewArrivalsState> = MutableLiveData(NewArrivalsState())
    val statePreviouslyPurchasedItems: MutableLiveData<PreviouslyPurchaseItemState> = MutableLiveData(PreviouslyPurchaseItemState())
    val stateAddToCart: MutableLiveData<AddToCartState> = MutableLiveData(AddToCartState())
    val stateAddToWishList: MutableLiveData<AddToWishListState> = MutableLiveData(AddToWishListState())
    val removeCartItemsState: MutableLiveData<BaseState> = MutableLiveData(BaseState())


    /**
     * The only public way to start a request. Each branch just unpacks the event and starts a new
     * flow collection. A second event of the same kind does not cancel the first, so two
     * collections can write to the same LiveData one after the other.
     */
    fun onTriggerEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint, event.deviceId, event.firebaseToken)
            }
            is HomeEvent.GetNewArrivals -> {
                getNewArrivals(event.apiEndPoint)
            }
            is HomeEvent.GetMyCartItems -> {
                getMyCartItems(event.apiEndPoint)
            }
            is HomeEvent.GetLastPurchasedItems -> {
                getLastPurchasedItems(event.apiEndPoint)
            }
            is HomeEvent.AddToCart -> {
                // Arguments are positional and must follow addTocart's parameter order. For
                // example, engravingTextBack goes into engraving_text_back, not into the font
                // parameter.
                addTocart(
                    event.productId,
                    event.itemId,
                    event.cartFlag,
                    event.qty,
                    event.varientQuery,
                    event.url,
                    event.optionsQuery,
                    event.productName,
                    event.price,
                    event.engravingText,
                    event.engravingTextFont,
                    event.engravingTextBack,
                    event.engravingTextFontBack,
                    event.petTagBackside
                )
            }
            is HomeEvent.AddToWishList -> {
                addToWishList(
                    event.productId,
                    event.flag,
                    event.wishListItemId,
                    event.url
                )
            }
            is HomeEvent.RemoveCartItems->{
                removeCartItems(event.url)
            }
            is HomeEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    /**
     * Sends the default parameters plus the device id, OS type and Firebase token. The result goes
     * into `state`.
     */
    private fun getComponents(apiEndPoint: String, deviceId:String, firebaseToken:String) {
        val jsonParam: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonParam.put("appversion", "12.2")
        jsonParam.put("deviceId", deviceId)
        jsonParam.put("deviceOSType", "android")
        jsonParam.put("firebaseToken", firebaseToken)

        // This snapshot is taken once, before the request. Every later assignment copies it rather
        // than the current value, so each update holds only its own fields plus the values from
        // before the call. The snapshot's isLoading is off, so only the loading emission sets it.
        val state = state.value?.copy(isLoading = false)

        // This repository call takes the parameters before the endpoint. executeGetMyCartItems
        // takes them in the opposite order.
        homeRepository.execute(jsonParam,apiEndPoint)
            .onEach { dataState ->
            this.state.value = state?.copy(isLoading = dataState.isLoading)

                // One emission can produce up to three writes to `state`: loading, cart count,
                // then the branch result. Each write copies the pre-call snapshot, so the branch
                // write overwrites the cartCount set just above. Only the branch with components
                // sets cartCount again. The "530" branch and the error branches fall back to the
                // snapshot's count.
                dataState.data?.let { data ->
                    this.state.value = state?.copy(cartCount = data.cartCount )
                    // Status codes are compared as strings. For example, "201" takes the success
                    // branch, "404" the error-code branch, and "500" the else branch.
                    when(data.statusCode){
                        "200",
                        "201",
                        "202" -> {
                            // An empty component list is reported with message "530" instead of a
                            // list, and observers tell this case apart by that value. A null list
                            // is reported the same way.
                            if(data.component.isNullOrEmpty()){
                                this.state.value = state?.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = "530"
                                )
                            }
                            else{
                                // This is the only branch that fills homeComponents and the map,
                                // Redeemly and flash-sale flags. Every other branch leaves them at
                                // their snapshot values.
                                this.state.value = state?.copy(homeComponents = data.component as ArrayList<Components>,
                                    cartCount = data.cartCount,
                                    googleMapCheckout = data.googleMapCheckout,
                                    RedeemlyCodeEnable = data.redeemlyCodeEnable,
                                    isFlashSaleActive = data.isFlashSaleActive,
                                    flashSaleOfferTime = data.flashSaleOfferTime,
                                    flashSaleTitle = data.flashSaleTitle,
                                    statusCode = data.statusCode)
                            }
                        }
                        "300",
                        "302",
                        "303",
                        "400",
                        "401",
                        "402",
                        "403",
                        "404" ->{
                            // For these codes errorCode is copied from the response next to the
                            // message.
                            this.state.value = state?.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = data.message
                            )
                        }
                        else->{
                            // Any other code, such as "500", carries only status and message.
                            // errorCode keeps its snapshot value.
                            this.state.value = state?.copy(
                                statusCode = data.statusCode,
                                message = data.message
                            )
                        }
                    }

                }

                // Messages are handled separately from data, so one emission can update the state
                // and also queue a message.
                dataState.stateMessage?.let { event ->
                    appendToMessageQueue(event)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Asks for the cart contents with the quote id stored in preferences, read when this method is
     * called.
     */
    private fun getMyCartItems(apiEndPoint: String) {
        val jsonParam: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonParam.put("deviceType", "M")
        jsonParam.put("promocode", "")
        jsonParam.put("deviceOSType", "android")
        jsonParam.put("quoteId", Utility.getPreference("quote_id"))

        // Unlike getComponents, the snapshot's isLoading is not cleared. Every data write
        // therefore carries the loading flag this LiveData had when the call started.
        val state = stateMyCartItems.value

        homeRepository.executeGetMyCartItems(apiEndPoint,jsonParam).onEach { dataState ->
            stateMyCartItems.value = state?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                when(data.statusCode){
                    "200",
                    "201",
                    "202" -> {
                        // As in getComponents, both a null list and an empty list are reported as
                        // message "530".
                        if(data.component.isNullOrEmpty()){
                            stateMyCartItems.value = state?.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = "530"
                            )
                        }
                        else{
                            stateMyCartItems.value = state?.copy(homeComponents = data.component as ArrayList<Components>,
                                statusCode = data.statusCode)
                        }
                    }
                    "300",
                    "302",
                    "303",
                    "400",
                    "401",
                    "402",
                    "403",
                    "404" ->{
                        stateMyCartItems.value = state?.copy(
                            statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            message = data.message
                        )
                    }
                    else->{
                        stateMyCartItems.value = state?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }

            }

            dataState.stateMessage?.let { event ->
                appendToMessageQueue(event)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends no request body, only the endpoint.
     */
    private fun getLastPurchasedItems(apiEndPoint: String) {
        val state = statePreviouslyPurchasedItems.value
        homeRepository.executeLastPurchasedItems(apiEndPoint).onEach { dataState ->
            statePreviouslyPurchasedItems.value = state?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                when(data.statusCode){
                    "200",
                    "201",
                    "202" -> {
                        // Only a null component or a list that is present but empty counts as
                        // empty. A component whose purchaseItemsData or list is null goes to the
                        // else branch and is published as it is.
                        if(data.component == null ||
                            (data.component.purchaseItemsData != null &&
                                    data.component.purchaseItemsData.list != null &&
                                    data.component.purchaseItemsData.list.size == 0)){
                            statePreviouslyPurchasedItems.value = state?.copy(
                                statusCode = data.statusCode,
                                message = "530"
                            )
                        }
                        else{
                            statePreviouslyPurchasedItems.value = state?.copy(
                                component = data.component,
                                statusCode = data.statusCode)
                        }
                    }
                    else->{
                        // There is no separate error-code branch here, so errorCode is never set
                        // by this method.
                        statePreviouslyPurchasedItems.value = state?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }

            }

            dataState.stateMessage?.let { event ->
                appendToMessageQueue(event)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Follows the same status handling as getMyCartItems, but without a request body. The result
     * goes into stateNewArrivals.
     */
    private fun getNewArrivals(apiEndPoint: String) {
        val state = stateNewArrivals.value
        homeRepository.executeNewArrivals(apiEndPoint).onEach { dataState ->
            stateNewArrivals.value = state?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                when(data.statusCode){
                    "200",
                    "201",
                    "202" -> {
                        if(data.component.isNullOrEmpty()){
                            stateNewArrivals.value = state?.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = "530"
                            )
                        }
                        else{
                            stateNewArrivals.value = state?.copy(
                                homeComponents = data.component as ArrayList<Components>,
                                statusCode = data.statusCode)
                        }
                    }
                    "300",
                    "302",
                    "303",
                    "400",
                    "401",
                    "402",
                    "403",
                    "404" ->{
                        stateNewArrivals.value = state?.copy(
                            statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            message = data.message
                        )
                    }
                    else->{
                        stateNewArrivals.value = state?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }

            }

            dataState.stateMessage?.let { event ->
                appendToMessageQueue(event)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Called after the UI has shown the head message, so that the next queued message can come
     * forward.
     */
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                // Any exception from remove is caught and only logged, and in that case `state` is
                // not reassigned. The log text treats this as an empty queue.
                queue.remove()
                // The same queue is changed in place and then set again through copy. This makes
                // LiveData notify observers, who read the shortened queue.
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("statemsg", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    /**
     * Adds a message only if it is not already in the queue and its UI component type is not None.
     * For example, a second identical message is dropped, and a None-type message never reaches
     * the UI.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // Logged for every incoming message, including those that are then skipped.
            Log.e("statemsg", stateMessage.response.statusCode.toString())

            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue) && stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue.add(stateMessage)
                this.state.value = state.copy(queue = queue)
            }
        }
    }


    private fun addTocart(productId: String, itemId: String, cartFlag: String, qty: String,
    varientQuery: JSONArray, url: String, optionsQuery: JSONArray, productName: String?, price: String?,
    engraving_text: String, engraving_text_font: String, engraving_text_back: String, engraving_text_font_back: String,
    pet_tag_backside: String) {

        // The snapshot keeps its current isLoading, as in getMyCartItems.
        val state = stateAddToCart.value

        homeRepository.executeAddToCart(url,productId, itemId, cartFlag, qty,
        varientQuery, optionsQuery,engraving_text, engraving_text_font,
            engraving_text_back, engraving_text_font_back, pet_tag_backside).onEach { dataState ->
            try {
                stateAddToCart.value = state?.copy(isLoading = dataState.isLoading)
                dataState.data?.let { data ->
                    Log.e("addToCart", data.cartCount.toString())
                    // The analytics event and the guest-cart write below run only for "200", "201"
                    // or "202".
                    if(data.statusCode in listOf("200", "201", "202")) {
                    Utility.addToCartIntercomEvent(productId,productName!!, price!!, qty)

                    // For a guest user, the added item is also written to preferences with the
                    // same arguments sent to the server. This happens only when the response has
                    // data and a success code.
                    if(Constants.isGuestUser){
                        Utility.manageCartDataInPreferences(
                            url,
                            productId,
                            itemId,
                            cartFlag,
                            qty,
                            varientQuery,
                            optionsQuery,
                            productName,
                            price,
                            engraving_text,
                            engraving_text_font,
                            engraving_text_back,
                            engraving_text_font_back,
                            pet_tag_backside
                        )


                    }
                    }

                    // The fields come straight from the response whatever the status code is.
                    stateAddToCart.value = state?.copy(
                        cartCount = data.cartCount,
                        quoteId = data.quoteId,
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        message = data.message
                    )
                }
                // This still runs inside the try, so an exception earlier in the same emission
                // also skips the message.
                dataState.stateMessage?.let { event ->
                    appendToMessageQueue(event)
                }

            }
            catch (e:Exception){
                // An exception while handling one emission is printed, and the remaining steps for
                // that emission are skipped. Because it is caught inside onEach, the flow keeps
                // being collected.
                e.printStackTrace()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every response is written to stateAddToWishList whatever its status code. Observers must
     * check statusCode themselves.
     */
    private fun addToWishList(
        productId: String,
        flag: String,
        wishlistItemId: String,
        url: String
    ) {

        val state = stateAddToWishList.value

        // wishlistItemId is passed by name, while the other arguments are positional.
        homeRepository.executeAddToWishList(url,productId, flag, wishlistItemId = wishlistItemId).onEach { dataState ->
            stateAddToWishList.value = state?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                stateAddToWishList.value = state?.copy(
                    statusCode = data.statusCode,
                    errorCode = data.errorCode,
                    message = data.message
                )

            }

            dataState.stateMessage?.let { event ->
                appendToMessageQueue(event)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends only the default parameters. The URL alone decides what is removed.
     */
    private fun removeCartItems(url: String) {
        val jsonParam: JSONObject = Constants.getDefaultParameterJasonInput()
        val state = removeCartItemsState.value

        homeRepository.executeRemoveCartValues(jsonParam,url).onEach { dataState ->

            removeCartItemsState.value = state?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                Log.e("removeCartItems",data.toString())
                // There is no success branch. "200" and every other code not listed fall into the
                // else branch.
                when(data.statusCode){
                    "300",
                    "302",
                    "303",
                    "400",
                    "401",
                    "402",
                    "403",
                    "404" ->{
                        // Here errorCode is filled from the response's errorMessage field, not
                        // from an errorCode field.
                        removeCartItemsState.value = state?.copy(
                            statusCode = data.statusCode,
                            errorCode = data.errorMessage,
                            message = data.message
                        )
                    }
                    else->{
                        removeCartItemsState.value = state?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }

            }

            dataState.stateMessage?.let { event ->
                appendToMessageQueue(event)
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Replaces four LiveData with fresh states. Replacing HomeState also replaces the message
     * queue it held. stateNewArrivals, statePreviouslyPurchasedItems and stateMyCartItems are left
     * as they are. Requests still in flight keep their old snapshots, so their next emission
     * writes the older fields back.
     */
    fun resetLiveData() {
        this.state.value = HomeState(
            isLoading = false
        )

        this.stateAddToCart.value = AddToCartState(
            isLoading = false
        )

        this.stateAddToWishList.value = AddToWishListState(
            isLoading = false
        )

        this.removeCartItemsState.value = BaseState(
            isLoading = false
        )
    }

    /**
     * Replaces only the add-to-cart state, so a result already shown is not seen again. The other
     * LiveData are untouched.
     */
    fun clearAddToCartState() {
        this.stateAddToCart.value = AddToCartState(
            isLoading = false
        )
    }

    /**
     * Does the same for the wishlist state only.
     */
    fun clearWishListState() {
        this.stateAddToWishList.value = AddToWishListState(
            isLoading = false
        )
    }



}

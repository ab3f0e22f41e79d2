/*
 * Screen logic for choosing a service branch: it loads branch components and new-arrival
 * components, adds items to the cart or wishlist, and removes cart items, publishing each result
 * through its own LiveData holder. onTriggerEvent routes each event to a private method that
 * snapshots the matching holder, then collects a GetServiceDetailsData flow in viewModelScope. On
 * every emission the method first copies the loading flag into that snapshot, then copies in the
 * response fields. State messages from all five flows are collected in the queue of `state`, so
 * the screen reads messages from that one holder.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.service.GetServiceDetailsData
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.main.dashboard.home.NewArrivalsState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchEvent.AddToCart
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchEvent.AddToWishList
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchEvent.GetNewArrivals
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchEvent.OnComponentReceived
import com.app.petzoneApiCall.presentation.services.selectBranch.SelectServiceBranchEvent.RemoveCartItems
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectServiceBranchViewModel @Inject constructor(
    private val getServiceDetailsData: GetServiceDetailsData
) : ViewModel() {

    /**
     * Besides branch components and status fields, this holder owns the message queue that
     * appendToMessageQueue fills for every flow, not only for getComponents.
     */
    val state = MutableLiveData(SelectServiceBranchState())
    val stateNewArrivals = MutableLiveData(NewArrivalsState())
    val stateAddToCart = MutableLiveData(AddToCartState())
    val stateAddToWishList = MutableLiveData(AddToWishListState())
    val removeCartItemsState = MutableLiveData(BaseState())

    /**
     * Each handled event starts a new flow collection in viewModelScope, so triggering the same
     * event twice runs two requests whose emissions both write to the same holder. Unmatched
     * events, including OnRemoveHeadFromQueue declared below, fall into the empty else branch.
     */
    fun onTriggerEvent(event: SelectServiceBranchEvent) {
        when (event) {
            is OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }
            is GetNewArrivals -> {
                getNewArrivals(event.apiEndPoint)
            }

            is AddToCart -> {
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
            is AddToWishList -> {
                addToWishList(
                    event.productId,
                    event.flag,
                    event.wishListItemId,
                    event.url
                )
            }

            is RemoveCartItems -> {
                removeCartItems(event.url)
            }
            else -> {}
        }
    }

    private fun addTocart(
        productId: String,
        itemId: String,
        cartFlag: String,
        qty: String,
        varientQuery: JSONArray,
        url: String, optionsQuery:JSONArray ,
        productName: String?, price: String?, engraving_text: String,
        engraving_text_font: String, engraving_text_back: String,
        engraving_text_font_back: String, pet_tag_backside: String
    ) {
        // This snapshot is taken once, before the request starts. Every emission copies from it
        // rather than from the latest value, so the loading copy and the response copy each start
        // from the pre-request state. The response copy at 125 does not set isLoading, so it
        // carries the snapshot's flag.
        val currentState = stateAddToCart.value

        getServiceDetailsData.executeAddToCart(url, productId, itemId, cartFlag, qty, varientQuery,optionsQuery, engraving_text, engraving_text_font, engraving_text_back, engraving_text_font_back, pet_tag_backside)
            .onEach { dataState ->
                try {
                    stateAddToCart.value = currentState?.copy(
                        isLoading = dataState.isLoading
                    )
                    val response = dataState.data
                    response?.let {

                        Log.e("addToCart", response.cartCount.toString())
                        // Status codes are strings, so only the exact values "200", "201" and
                        // "202" count as success. Other codes skip the analytics event and the
                        // guest mirroring, but the state below is still updated with the response.
                        if (response.statusCode in listOf("200", "201", "202")) {
                        // If productName or price is null, the !! throws here. The catch below
                        // then skips both the state update at 125 and the message append for this
                        // emission.
                        Utility.addToCartIntercomEvent(
                            productId,
                            productName!!,
                            price!!,
                            qty
                        )

                        // Guest carts are also mirrored locally, and only after the server
                        // returned a success, so a failed request leaves preferences untouched.
                        if (Constants.isGuestUser()) {
                            Utility.manageCartDataInPreferences(
                                url, productId, itemId, cartFlag, qty,
                                varientQuery, optionsQuery, productName, price, engraving_text, engraving_text_font, engraving_text_back, engraving_text_font_back, pet_tag_backside
                            )
                        }
                        }
                        // Runs for any non-null response, successful or not. The observer
                        // therefore sees cartCount, quoteId, statusCode, errorCode and message
                        // from every reply.
                        stateAddToCart.value = currentState?.copy(
                            cartCount = response.cartCount,
                            quoteId = response.quoteId,
                            statusCode = response.statusCode,
                            errorCode = response.errorCode,
                            message = response.message
                        )
                    }
                    dataState.stateMessage?.let {
                        appendToMessageQueue(it)
                    }
                } catch (e: Exception) {
                    // The exception is printed and swallowed inside onEach, so the flow keeps
                    // collecting later emissions.
                    e.printStackTrace()
                }
            }.launchIn(viewModelScope)
    }

    private fun addToWishList(
        productId: String,
        flag: String,
        wishlistItemId: String,
        url: String
    ) {
        // Same snapshot pattern as addTocart. The loading copy and the response copy both start
        // from the state as it was before the request.
        val currentState = stateAddToWishList.value

        getServiceDetailsData.executeAddToWishList(url, productId, flag, wishlistItemId)
            .onEach { dataState ->
                stateAddToWishList.value = currentState?.copy(
                    isLoading = dataState.isLoading
                )
                val response = dataState.data
                if (response != null) {
                    // The wishlist state takes every non-null reply whatever its statusCode.
                    // Interpreting the code is left to the observer of stateAddToWishList.
                    stateAddToWishList.value = currentState?.copy(
                        statusCode = response.statusCode,
                        errorCode = response.errorCode,
                        message = response.message,
                    )
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun getComponents(apiEndPoint: String?) {
        val currentState = state.value

        // The shared default JSON parameters are sent as the request input, and apiEndPoint
        // selects the target. A null apiEndPoint is passed through unchanged.
        getServiceDetailsData.executeGetSelectServiceBranch(
            Constants.defaultParameterJasonInput,
            apiEndPoint
        )
            .onEach { dataState ->
                state.value = currentState?.copy(
                    isLoading = dataState.isLoading
                )

                val response = dataState.data
                response?.let {

                    when (response.statusCode) {
                        "200", "201", "202" -> {

                            // A success code with a null or empty component list is turned into a
                            // local "530" message in place of the server's message. For example,
                            // statusCode "200" with no components gives state statusCode "200" and
                            // message "530", with no component list.
                            if (response.component.isNullOrEmpty()) {
                                state.value = currentState?.copy(
                                    statusCode = response.statusCode,
                                    errorCode = response.errorCode,
                                    message = "530"
                                )

                            } else {
                                state.value = currentState?.copy(
                                    statusCode = response.statusCode,
                                    component = response.component,
                                )
                            }
                        }
                        "300", "302", "303",
                        "400", "401", "402",
                        "403", "404" -> {

                            // Redirect and client-error codes keep the server's errorCode and
                            // message so the observer can show them.
                            state.value = currentState?.copy(
                                statusCode = response.statusCode,
                                errorCode = response.errorCode,
                                message = response.message
                            )
                        }

                        else -> {
                            // Any other code, for example "500" or an empty string, records only
                            // statusCode and message. errorCode keeps whatever value the snapshot
                            // had.
                            state.value = currentState?.copy(
                                statusCode = response.statusCode,
                                message = response.message
                            )
                        }
                    }

                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun getNewArrivals(apiEndPoint: String?) {
        val currentState = stateNewArrivals.value

        // Mirrors getComponents but writes to stateNewArrivals, and it passes only the endpoint,
        // without the default parameters.
        getServiceDetailsData.executeNewArrivals(apiEndPoint)
            .onEach { dataState ->
                stateNewArrivals.value = currentState?.copy(
                    isLoading = dataState.isLoading
                )

                val response = dataState.data
                response?.let {
                    when (response.statusCode) {
                        "200", "201", "202" -> {

                            if (response.component.isNullOrEmpty()) {
                                stateNewArrivals.value = currentState?.copy(
                                    statusCode = response.statusCode,
                                    errorCode = response.errorCode,
                                    message = "530"
                                )
                            } else {
                                // On success the component list is cast to ArrayList to fit the
                                // homeComponents field of NewArrivalsState.
                                stateNewArrivals.value = currentState?.copy(
                                    statusCode = response.statusCode,
                                    homeComponents = response.component as ArrayList<Components>,
                                )
                            }
                        }
                        "300", "302", "303", "400",
                        "401", "402", "403",
                        "404" -> {
                            stateNewArrivals.value = currentState?.copy(
                                statusCode = response.statusCode,
                                errorCode = response.errorCode,
                                message = response.message
                            )
                        }

                        else -> {
                            stateNewArrivals.value = currentState?.copy(
                                statusCode = response.statusCode,
                                message = response.message
                            )
                        }
                    }

                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Replaces four of the five holders with fresh default instances, while stateNewArrivals keeps
     * its current value. Because `state` is rebuilt, its queue is whatever the default
     * SelectServiceBranchState holds.
     */
    fun resetLiveData() {
        state.value = SelectServiceBranchState(isLoading = false)
        stateAddToCart.value = AddToCartState(isLoading = false)
        stateAddToWishList.value = AddToWishListState(isLoading = false)
        removeCartItemsState.value = BaseState(isLoading = false)
    }

    private fun removeCartItems(url: String) {
        val currentState = removeCartItemsState.value

        getServiceDetailsData.executeRemoveCartValues(Constants.defaultParameterJasonInput, url)
            .onEach { dataState ->
                removeCartItemsState.value = currentState?.copy(
                    isLoading = dataState.isLoading,
                )

                val response = dataState.data
                response?.let {
                    Log.e("removeCartItems", response.toString())
                    // This when has no branch for success codes, so "200" also lands in else and
                    // records only statusCode and message.
                    when (response.statusCode) {

                        "300", "302", "303",
                        "400", "401", "402",
                        "403", "404" -> {
                            // The errorCode field is filled from the response's errorMessage
                            // property.
                            removeCartItemsState.value = currentState?.copy(
                                statusCode = response.statusCode,
                                errorCode = response.errorMessage,
                                message = response.message
                            )
                        }

                        else -> {
                            removeCartItemsState.value = currentState?.copy(
                                statusCode = response.statusCode,
                                message = response.message
                            )
                        }
                    }
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Gives observers a fresh add-to-cart state between requests, so an earlier status is not read
     * again.
     */
    fun clearAddToCartState() {
        stateAddToCart.value = AddToCartState(isLoading = false)
    }

    /**
     * Same reset for the wishlist holder, leaving the other holders untouched.
     */
    fun clearWishListState() {
        stateAddToWishList.value = AddToWishListState(isLoading = false)
    }

    /**
     * The queue lives only in `state`, so messages from the cart, wishlist, new-arrivals and
     * remove flows all land there. A message is dropped if an equal one is already queued or if
     * its UI component type is None.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        // When `state` holds null, the message is discarded without being queued.
        val currentState = state.value
        if (currentState != null) {
            val doesMessageAlreadyExist = stateMessage.doesMessageAlreadyExistInQueue(
                queue = currentState.queue,
            )
            Log.e("statemsg", stateMessage.response.statusCode.toString())
            if (!doesMessageAlreadyExist && stateMessage.response.uiComponentType !is UIComponentType.None) {
                val queue = currentState.queue
                // add mutates the list that currentState already holds. The copy below reuses that
                // same list, and it is the assignment to state.value that notifies observers.
                queue.add(stateMessage)

                state.value = currentState.copy(
                    queue = queue
                )
            }
        }
    }

    /**
     * Nested subclass of SelectServiceBranchEvent. onTriggerEvent handles it through its empty
     * else branch, so sending it there has no effect.
     */
    object OnRemoveHeadFromQueue : SelectServiceBranchEvent()

}

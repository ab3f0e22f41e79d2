/*
 * Runs four network requests for the bought-together attribute selection screen and publishes each
 * outcome through its own LiveData. Callers send events to onTriggerPDetailEvent, which routes
 * each to one private method. Each method collects a flow of data states in viewModelScope, first
 * mirroring the loading flag and then copying response fields onto a snapshot of its LiveData
 * taken before the request began. Messages from all four flows are placed in the single queue held
 * by state, so observers of state also see messages raised by the other requests. resetLiveData
 * puts all four LiveData back to fresh values.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.configurableAttribute.BoughtTogetherAttributeSelectionData
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray

/**
 * Hilt supplies the data source whose four flow methods perform the requests.
 */
@HiltViewModel
class BoughtTogetherAttributeSelectionViewModel @Inject constructor(
    private val boughtTogetherAttributeSelectionData: BoughtTogetherAttributeSelectionData
) : ViewModel() {
    /**
     * Besides the variant list, this state owns the message queue that every request writes to.
     */
    val state: MutableLiveData<BoughtTogetherAttributeSelectionState> =
        MutableLiveData(BoughtTogetherAttributeSelectionState())
    val stateApplyVarient: MutableLiveData<ProductDetailsState> =
        MutableLiveData(ProductDetailsState())
    val stateBulkAddToCart: MutableLiveData<AddToCartState> =
        MutableLiveData(AddToCartState())
    val removeCartItemsState: MutableLiveData<BaseState> =
        MutableLiveData(BaseState())

    /**
     * Returns nothing; results arrive only through the four LiveData fields.
     */
    fun onTriggerPDetailEvent(event: BoughtTogetherAttributeSelectionEvent) {
        when (event) {
            is BoughtTogetherAttributeSelectionEvent.RemoveCartItems -> removeCartItems(event.url)
            is BoughtTogetherAttributeSelectionEvent.OnComponentReceived -> getComponents(event.apiEndPoint)
            is BoughtTogetherAttributeSelectionEvent.ApplyVariant -> applyVariantProductDetails(
                event.url,
                event.variantQuery,
                event.productId
            )
            is BoughtTogetherAttributeSelectionEvent.BulkAddToCart -> bulkAddToCart(event.url, event.productQuery)
        }
    }

    private fun removeCartItems(url: String) {
        // The request body is the shared default parameter object from Constants.
        val jsonObject = Constants.defaultParameterJasonInput
        // The snapshot is taken once, and every emission copies from it, so each write discards
        // fields set by an earlier emission of this flow. If the LiveData held null, every copy is
        // null and observers receive null.
        val stateValue = removeCartItemsState.value
        // viewModelScope dispatches on the main thread, which assigning LiveData.value requires.
        boughtTogetherAttributeSelectionData.executeRemoveCartValues(jsonObject, url)
            .onEach { dataState ->
                removeCartItemsState.value = stateValue?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.data?.let { removeCartResponse ->
                    Log.e("removeCartItems", removeCartResponse.toString())
                    // The status code is compared as a string. For "404", errorCode is filled from
                    // errorMessage; for a code not in the list, such as "200", errorCode keeps the
                    // snapshot's value.
                    when (removeCartResponse.statusCode) {
                        // Redirect and client error responses also carry the error code
                        "300", "302", "303", "400", "401", "402", "403", "404" -> {
                            removeCartItemsState.value = stateValue?.copy(
                                statusCode = removeCartResponse.statusCode,
                                errorCode = removeCartResponse.errorMessage,
                                message = removeCartResponse.message
                            )
                        }
                        else -> {
                            removeCartItemsState.value = stateValue?.copy(
                                statusCode = removeCartResponse.statusCode,
                                message = removeCartResponse.message
                            )
                        }
                    }
                }
                // Messages are handled separately from data, so an emission may carry both.
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
    }

    /**
     * Holds the collection started by the last variant request, so the next request can cancel it.
     */
    private var applyVariantJob: Job? = null

    private fun applyVariantProductDetails(apiEndPoint: String, variantQuery: JSONArray, productId: String) {
        val stateValue = stateApplyVarient.value
        // A newer choice cancels the request of the one before, so its late answer can't win.
        applyVariantJob?.cancel()
        // launchIn returns the Job of the collection, which is what gets stored and later
        // cancelled.
        applyVariantJob = boughtTogetherAttributeSelectionData.applyVariant(apiEndPoint, variantQuery, productId)
            .onEach { dataState ->
                stateApplyVarient.value = stateValue?.copy(
                    isLoading = dataState.isLoading
                )
                // Only data emissions set the product detail fields. An emission without data
                // resets them to the snapshot values while updating isLoading.
                dataState.data?.let { data ->
                    Log.e("productDataDetail", data.toString())
                    // This copy starts from the snapshot again; isLoading is taken from this
                    // emission.
                    stateApplyVarient.value = stateValue?.copy(
                        isLoading = dataState.isLoading,
                        status = data.status,
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        message = data.message,
                        errorType = data.errorType,
                        cartCount = data.cartCount,
                        productDetailComponents = data.component,
                        wishlistCount = data.wishlistCount,
                        outOfStockFlag = data.outOfStockFlag,
                        sharedUrl = data.sharedUrl,
                        productType = data.productType
                    )

                }
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
    }

    /**
     * Loads the variant array into state. Calls are not cancelled, so two overlapping calls both
     * write, and the last emission wins.
     */
    private fun getComponents(apiEndPoint: String) {
        // Like the other requests, messages from this flow are passed to the message queue.
        val stateValue = state.value
        boughtTogetherAttributeSelectionData.execute(apiEndPoint)
            .onEach { dataState ->
                state.value = stateValue?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.data?.let { data ->
                    Log.e("productDataDetail", data.toString())
                    // The response's list becomes variantArray; the other fields mirror the
                    // response's status and error details.
                    state.value = stateValue?.copy(
                        isLoading = dataState.isLoading,
                        status = data.status,
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        message = data.message,
                        errorType = data.errorType,
                        variantArray = data.list
                    )

                }
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
    }

    /**
     * Unlike applying a variant, bulk add is not cancelled by a newer call, so overlapping
     * requests each write to stateBulkAddToCart.
     */
    private fun bulkAddToCart(url: String, productQuery: JSONArray) {
        val stateValue = stateBulkAddToCart.value
        boughtTogetherAttributeSelectionData.executeBulkAddToCart(url, productQuery)
            .onEach { dataState ->
                stateBulkAddToCart.value = stateValue?.copy(
                    isLoading = dataState.isLoading
                )
                dataState.data?.let { data ->
                    Log.e("addToCart", data.cartCount.toString())
                    // Both the cart count and the quote id are taken from the response, replacing
                    // the snapshot's values.
                    stateBulkAddToCart.value = stateValue?.copy(
                        isLoading = dataState.isLoading,
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        message = data.message,
                        cartCount = data.cartCount,
                        quoteId = data.quoteId
                    )

                }
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }

            }.launchIn(viewModelScope)
    }

    /**
     * If state holds null, there is no queue and the message is dropped.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val queue = state.value?.let { it.queue } ?: return
        // A message is added only when it is not already queued and is meant to be shown, meaning
        // its UI component type is not None.
        if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)
            && stateMessage.response.uiComponentType !is UIComponentType.None
        ) {
            // The queue is changed in place; reassigning state.value with a copy that points to
            // the same queue is what notifies observers.
            queue.add(stateMessage)
            state.value = state.value?.let { it.copy(queue = queue) }
        }
    }

    /**
     * Running requests are not cancelled here, so a flow still in progress can write its old
     * snapshot back after the reset. The new state also starts with its default queue, which drops
     * any pending messages.
     */
    fun resetLiveData() {
        state.value = BoughtTogetherAttributeSelectionState(isLoading = false)
        stateApplyVarient.value = ProductDetailsState(isLoading = false)
        stateBulkAddToCart.value = AddToCartState(isLoading = false)
        removeCartItemsState.value = BaseState()
    }
}

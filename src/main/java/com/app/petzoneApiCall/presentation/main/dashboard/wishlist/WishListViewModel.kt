/*
 * Turns wishlist screen events into calls on GetWishListData and publishes the results through
 * three LiveData states: the page list, the add-to-cart outcome and the wishlist-change outcome.
 * Each request's flow is collected in viewModelScope. Every emission rebuilds the matching state
 * from a snapshot taken when the request started. Messages from all three requests go into the one
 * queue held by the list state, and the screen removes them one at a time with
 * OnRemoveHeadFromQueue. The clear and reset methods set states back to defaults so that a result
 * already handled is not acted on again.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.wishlist.GetWishListData
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray

@HiltViewModel
class WishListViewModel @Inject constructor(private val getWishListData: GetWishListData) : ViewModel() {

    /**
     * Holds the shared message queue as well as the page, so cart and wishlist messages also land
     * here.
     */
    val state: MutableLiveData<WishListState> = MutableLiveData(WishListState())
    val stateAddToCart: MutableLiveData<AddToCartState> = MutableLiveData(AddToCartState())
    val stateAddToWishList: MutableLiveData<AddToWishListState> = MutableLiveData(AddToWishListState())

    fun onTriggerEvent(event: WishListEvent) {
        when (event) {
            is WishListEvent.DisplayList -> {
                displayList()
            }
            is WishListEvent.OnComponentReceived -> {
                getWishList(event.url, event.pageNumber)
            }
            is WishListEvent.AddToCart -> {
                addToCart(
                    event.productId,
                    event.itemId,
                    event.cartFlag,
                    event.qty,
                    event.variantQuery,
                    event.url,
                    event.optionsQuery
                )
            }
            is WishListEvent.AddToWishList -> {
                addToWishList(event.productId, event.flag, event.wishListItemId, event.url)
            }
            is WishListEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    /**
     * Hands the state held to the observers again, e.g. a view created anew.
     */
    private fun displayList() {
        // LiveData dispatches on every setValue, even with an equal value, so this assignment
        // alone re-triggers observers; like every setValue here it must run on the main thread.
        state.value = state.value
    }

    /**
     * Loads one page of the wishlist. The fragment sends this event from an IO coroutine, so the
     * request is collected on the main thread, where the state is set.
     */
    private fun getWishList(url: String, pageNumber: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Each emission copies from this snapshot, not from the latest value. The shared queue
            // survives because a data-class copy is shallow and keeps the same Queue object. If
            // the snapshot is null, every state set below is null.
            val stateItem = state.value
            getWishListData.execute(url, pageNumber)
                .collect { dataState ->
                    state.value = stateItem?.copy(isLoading = dataState.isLoading)

                    // A data emission always clears isLoading, whatever the loading flag of that
                    // emission was.
                    dataState.data?.let { data ->
                        state.value = stateItem?.copy(
                            isLoading = false,
                            wishListComponents = data.component,
                            noOfItems = data.noOfItems,
                            status = data.status,
                            statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            errorType = data.errorType,
                            message = data.message
                        )
                    }

                    dataState.stateMessage?.let {
                        appendToMessageQueue(it)
                    }
                }
        }
    }

    private fun addToCart(
        productId: String,
        itemId: String,
        cartFlag: String,
        qty: String,
        variantQuery: JSONArray,
        url: String,
        optionsQuery: JSONArray
    ) {
        val stateItem = stateAddToCart.value
        // The flag is set before the flow starts, so the view shows progress at once;
        // addToWishList below leaves this to the first emission.
        stateAddToCart.value = stateItem?.copy(isLoading = true)

        getWishListData.executeAddToCart(url, productId, itemId, cartFlag, qty, variantQuery, optionsQuery)
            .onEach { dataState ->
                stateAddToCart.value = stateItem?.copy(isLoading = dataState.isLoading)

                dataState.data?.let { data ->
                    stateAddToCart.value = stateItem?.copy(
                        isLoading = false,
                        cartCount = data.cartCount,
                        statusCode = data.statusCode,
                        message = data.message,
                        quoteId = data.quoteId
                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun addToWishList(productId: String, flag: String, wishlistItemId: String, url: String) {
        // The snapshot is taken before any request, so each emission starts again from the state
        // held when the tap arrived.
        val stateItem = stateAddToWishList.value
        getWishListData.executeAddToWishList(url, productId, flag, wishlistItemId)
            .onEach { dataState ->
                stateAddToWishList.value = stateItem?.copy(isLoading = dataState.isLoading)

                dataState.data?.let { data ->
                    stateAddToWishList.value = stateItem?.copy(
                        isLoading = false,
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        message = data.message
                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Only the list state's queue is used, whichever of the three requests produced the message.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            // Duplicates, as judged by doesMessageAlreadyExistInQueue, are dropped, so a repeated
            // error is shown once.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                // Messages of type None are never queued, so nothing is shown for them.
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // The queue was changed in place; setting a copy is what notifies observers.
                    state.value = currentState.copy(queue = queue)
                }
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                // A failing remove is caught below, so this event is harmless when nothing is
                // queued; logging happens only when Constants.isLogEnabled.
                queue.remove()
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("WishListViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

    /**
     * Clears the handled page, so that a new observer does not merge it a second time; the message
     * queue is kept.
     */
    fun clearWishListState() {
        // With no current state, a new empty queue is used instead.
        state.value = WishListState(queue = state.value?.queue ?: WishListState().queue)
    }

    /**
     * Clears the handled wishlist result, so that it does not remove a second item.
     */
    fun clearAddToWishListState() {
        stateAddToWishList.value = AddToWishListState()
    }

    /**
     * Resets all three states before a new view subscribes.
     */
    fun resetLiveData() {
        // Unlike clearWishListState, this also drops every queued message.
        state.value = WishListState()
        stateAddToCart.value = AddToCartState()
        stateAddToWishList.value = AddToWishListState()
    }
}

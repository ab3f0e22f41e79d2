/*
 * Drives the order details screen and its reorder through three LiveData states, each updated from
 * the DataState flows of GetOrderDetailsData. getOrderDetails fills state, while addToCart and
 * removeCartItems fill stateAddToCart and removeCartItemsState, each with its own loading flag.
 * Messages from the details and add-to-cart flows, and Error events from the screen, go into the
 * queue of state. Messages from emptying the cart go into the queue of removeCartItemsState.
 * OnRemoveHeadFromQueue removes only from the queue of state.
 */
package com.app.petzoneApiCall.presentation.orderdetails

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.orderdetails.GetOrderDetailsData
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

/**
 * One order's details, and its reorder: the order's products added to the cart again, after the
 * cart has been emptied when the shop asks for it. Three states: the details, the add to cart and
 * the emptying of the cart.
 */
@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val orderDetailsData: GetOrderDetailsData
) : ViewModel() {

    /**
     * Holds the details, their codes and the message queue that the screen reads its dialogs from.
     */
    val state: MutableLiveData<OrderDetailsState> = MutableLiveData(OrderDetailsState())
    val stateAddToCart: MutableLiveData<AddToCartState> = MutableLiveData(AddToCartState())
    val removeCartItemsState: MutableLiveData<BaseState> = MutableLiveData(BaseState())

    fun onTriggerEvent(event: OrderDetailsEvent) {
        when (event) {
            is OrderDetailsEvent.OnComponentReceived -> getOrderDetails(event.apiEndPoint)
            is OrderDetailsEvent.AddToCart -> addToCart(event.url, event.productQuery)
            is OrderDetailsEvent.RemoveCartItems -> removeCartItems(event.url)
            is OrderDetailsEvent.Error -> appendToMessageQueue(event.stateMessage)
            is OrderDetailsEvent.OnRemoveHeadFromQueue -> removeHeadFromQueue()
        }
    }

    private fun getOrderDetails(apiEndPoint: String?) {
        // Each call starts a separate collection in viewModelScope, so two calls in flight both
        // write to state.
        orderDetailsData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { data ->
                if (Constants.isLogEnabled) Log.e("OrderDetails", data.toString())
                // Only "200" replaces the components; any other code keeps the earlier components
                // and sets the error fields.
                state.value = when (data.statusCode) {
                    "200" -> state.value?.copy(
                        orderDetailsListComponent = data.component,
                        status = data.status,
                        statusCode = data.statusCode,
                        message = data.message
                    )
                    else -> state.value?.copy(
                        status = data.status,
                        statusCode = data.statusCode,
                        message = data.message,
                        errorCode = data.errorCode,
                        errorType = data.errorType
                    )
                }
            }
            dataState.stateMessage?.let { appendToMessageQueue(it) }
        }.launchIn(viewModelScope)
    }

    private fun addToCart(url: String, productQuery: JSONArray) {
        // The add-to-cart loading flag is set from each emission, separately from the details'
        // flag.
        orderDetailsData.executeAddToCart(url, productQuery).onEach { dataState ->
            stateAddToCart.value = stateAddToCart.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { data ->
                stateAddToCart.value = stateAddToCart.value?.copy(
                    cartCount = data.cartCount,
                    quoteId = data.quoteId,
                    status = data.status,
                    statusCode = data.statusCode,
                    errorCode = data.errorCode,
                    errorType = data.errorType,
                    message = data.message
                )
            }
            // Add-to-cart messages go to the queue of state, not to stateAddToCart.
            dataState.stateMessage?.let { appendToMessageQueue(it) }
        }.launchIn(viewModelScope)
    }

    private fun removeCartItems(url: String) {
        orderDetailsData.executeRemoveCartItems(url).onEach { dataState ->
            removeCartItemsState.value = removeCartItemsState.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { data ->
                removeCartItemsState.value = removeCartItemsState.value?.copy(
                    status = data.status,
                    statusCode = data.statusCode,
                    errorCode = data.errorMessage,
                    message = data.message
                )
            }
            // Same rule as appendToMessageQueue, applied to this state's own queue: a message is
            // added once, and never when its UI component type is None.
            dataState.stateMessage?.let { stateMessage ->
                removeCartItemsState.value?.let { current ->
                    val queue = current.queue
                    if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                        stateMessage.response.uiComponentType !is UIComponentType.None
                    ) {
                        queue.add(stateMessage)
                        // Assigning the copy is what notifies observers; the queue itself was
                        // already changed in place.
                        removeCartItemsState.value = current.copy(queue = queue)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { current ->
            val queue = current.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                state.value = current.copy(queue = queue)
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { current ->
            if (!current.queue.isEmpty()) {
                current.queue.remove()
                state.value = current.copy(queue = current.queue)
            }
        }
    }

    /** The add to cart back to its first state, so that its answer is not handled again. */
    fun clearAddToCartState() {
        stateAddToCart.value = AddToCartState()
    }

    /**
     * Every state back to its first value, so that answers already handled are not handled again
     * when the screen comes back.
     */
    fun clearStateData() {
        // Each LiveData gets a fresh default object, which also gives state and
        // removeCartItemsState empty queues.
        state.value = OrderDetailsState()
        stateAddToCart.value = AddToCartState()
        removeCartItemsState.value = BaseState()
    }
}

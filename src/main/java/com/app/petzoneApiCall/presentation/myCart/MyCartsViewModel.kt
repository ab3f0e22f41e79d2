/*
 * Holds the cart screen's state in several LiveData holders, one per kind of request, and turns
 * MyCartEvent objects into calls on the injected GetMyCartData interactor. Each request method
 * builds its input, takes a snapshot of its holder's value, and collects the returned flow in
 * viewModelScope. For each emission it writes a copy of that snapshot back, carrying the loading
 * flag and, in most methods, the response fields once data arrives. Any StateMessage from any
 * request is added to the one queue kept inside MyCartState, and the UI removes the head of that
 * queue by sending OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.myCart

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.mycart.GetMyCartData
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class MyCartsViewModel @Inject constructor(private val getMyCartData: GetMyCartData) :
    ViewModel() {

    /**
     * Carries the cart components and the shared message queue, so messages from every other
     * holder's request also surface here.
     */
    val state: MutableLiveData<MyCartState> = MutableLiveData(MyCartState())
    val stateAddToCart: MutableLiveData<AddToCartState> = MutableLiveData(AddToCartState())
    val stateAddToWishList: MutableLiveData<AddToWishListState> = MutableLiveData(AddToWishListState())
    val stateCheckEmailExist: MutableLiveData<BaseState> = MutableLiveData(BaseState())
    /**
     * The apply and remove requests have separate holders, so a screen can watch the two answers
     * independently.
     */
    val stateRedeemCode: MutableLiveData<RedeemCodeState> = MutableLiveData(RedeemCodeState())
    val stateRemoveRedeemCode: MutableLiveData<RedeemCodeState> = MutableLiveData(RedeemCodeState())


    /**
     * Every branch only starts work or changes state and returns; the network calls finish later,
     * inside flows collected in viewModelScope.
     */
    fun onTriggerEvent(event: MyCartEvent){
        when(event){
            is MyCartEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint, event.promoCode)
            }

            is MyCartEvent.AddToCart -> {
                addToCart(
                    event.productId,
                    event.itemId,
                    event.cartFlag,
                    event.qty,
                    event.variantQuery,
                    event.url,
                    event.optionQuery
                )
            }

            is MyCartEvent.AddToWishList -> {
                addToWishList(event.url, event.jsonArray)
            }

            is MyCartEvent.AddCartItemToWishList -> {
                addCartItemToWishList(event.productId, event.flag, event.wishListItemId, event.url)
            }

            is MyCartEvent.CheckEmailExist -> {
                checkEmailExist(event.url, event.email)
            }

            is MyCartEvent.GetCheckoutList -> {
                getCheckoutList(event.apiEndPoint, event.shippingId, event.deliveryDate, event.timeId, event.deliveryComment)
            }

            is MyCartEvent.ApplyRedeemCode -> {
                applyRedeemCode(event.apiEndPoint, event.redeemCode)
            }

            is MyCartEvent.CheckRedeemCode -> {
                // A CheckRedeemCode event is routed to removeRedeemCode, so its answer appears in
                // stateRemoveRedeemCode, not in stateRedeemCode.
                removeRedeemCode(event.apiEndPoint, event.redeemCode)
            }

            is MyCartEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }

            is MyCartEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }

            is MyCartEvent.DisplayList -> {
                // Assigning the current value again makes LiveData notify its observers, so the
                // list is redrawn from the state already held without a new request.
                state.value = state.value
            }

        }
    }

    private fun getCheckoutList(
        apiEndPoint: String?,
        shippingId: String?,
        deliveryDate: String?,
        timeId: String?,
        deliveryComment: String
    ) {
        // The request starts from the default parameters, and the quote id is read from the stored
        // preference at the moment the event arrives.
        val jsonObject: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        jsonObject.put("shipingId", shippingId)
        jsonObject.put("deliveryDate", deliveryDate)
        jsonObject.put("timeId", timeId)
        jsonObject.put("deliveryComment", deliveryComment)
        // The snapshot is reused for every emission. Each one sets isLoading from the emission and
        // leaves the other fields as they were when the call started.
        val stateItem = state.value

        // viewModelScope runs on the main dispatcher, so these LiveData writes can assign value
        // directly, and collection stops when the ViewModel is cleared.
        getMyCartData.getCheckoutList(jsonObject, apiEndPoint)
            .onEach { dataState ->
                state.value = stateItem?.copy(isLoading = dataState.isLoading)
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)

    }

    /**
     * The answer's status, message and lable are copied into stateRedeemCode for the screen to
     * read.
     */
    private fun applyRedeemCode(apiEndPoint: String?, redeemCode: String?) {
        val jsonObject: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        jsonObject.put("redeemCode", redeemCode)
        // The snapshot drops the previous answer's status: only this request's answer sets one.
        val stateItem = stateRedeemCode.value?.copy(statusCode = "")

        getMyCartData.getApplyRedeemCode(jsonObject, apiEndPoint)
            .onEach { dataState ->
                withContext(Dispatchers.Main) {
                    stateRedeemCode.value = stateItem?.copy(isLoading = dataState.isLoading)
                }

                // Within one emission the loading write runs first and this write replaces it.
                // Because this copy starts from the snapshot, isLoading takes the snapshot's value
                // rather than the emission's. For example, if the snapshot had isLoading false, a
                // data emission leaves isLoading false even after the loading write set it to
                // true.
                dataState.data?.let { data ->
                    stateRedeemCode.value = stateItem?.copy(statusCode = data.statusCode,
                        message = data.message,
                        lable = data.lable)
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)

    }

    private fun removeRedeemCode(apiEndPoint: String?, redeemCode: String?) {
        val jsonObject: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        jsonObject.put("redeemCode", redeemCode)
        // The snapshot drops the previous answer's status: only this request's answer sets one.
        val stateItem = stateRemoveRedeemCode.value?.copy(statusCode = "")


        // This builds the same request as applyRedeemCode, sent to the endpoint the caller passes
        // (the remove endpoint), and writes to stateRemoveRedeemCode, so removing a code and
        // applying it are observed separately.
        getMyCartData.getApplyRedeemCode(jsonObject, apiEndPoint)
            .onEach { dataState ->
                withContext(Dispatchers.Main) {
                    stateRemoveRedeemCode.value = stateItem?.copy(isLoading = dataState.isLoading)
                }

                dataState.data?.let { data ->
                    stateRemoveRedeemCode.value = stateItem?.copy(statusCode = data.statusCode,
                        message = data.message,
                        lable = data.lable)
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Requests the cart contents with the given promo code. The device fields are sent as fixed
     * values on every call.
     */
    private fun getComponents(apiEndPoint: String?, promoCode: String) {
        val jsonObject: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonObject.put("deviceType", "M")
        jsonObject.put("promocode", promoCode)
        jsonObject.put("deviceOSType", "android")
        jsonObject.put("quoteId", Utility.getPreference("quote_id"))
        // The IO coroutine only builds the flow and starts its collection in viewModelScope. The
        // catch therefore sees exceptions thrown while the flow is being created, not ones raised
        // later during collection.
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val stateItem = state.value
                getMyCartData.execute(jsonObject, apiEndPoint, "default")
                    .onEach { dataState ->
                        withContext(Dispatchers.Main) {
                            state.value = stateItem?.copy(isLoading = dataState.isLoading)
                        }

                        // Null quoteId, isOrderProceed and cartCount become empty strings. The
                        // other fields are copied exactly as received.
                        dataState.data?.let { data ->
                            state.value = stateItem?.copy(
                                component = data.component,
                                quoteId = data.quoteId ?: "",
                                orderProceed = data.isOrderProceed ?: "",
                                cartCount = data.cartCount?: "",
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = data.message
                            )
                        }

                        dataState.stateMessage?.let {
                            appendToMessageQueue(it)
                        }

                    }.launchIn(this@MyCartsViewModel.viewModelScope)
            } catch (e: Exception) {
                e.printStackTrace()


            }
        }
    }


    /**
     * A message equal to one already queued is dropped, and a message whose UI type is None is
     * never queued. The queue is changed in place, then a copy of the state is assigned so that
     * observers are notified.
     */
    fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            if(!doesMessageAlreadyExistInQueue(stateMessage, queue)){
                if(stateMessage.response.uiComponentType is UIComponentType.None){
                    // do nothing; no UI notification
                }
                else{
                    queue.add(stateMessage)
                    state.value = currentState.copy(queue = queue)
                }
            }
        }
    }


    /**
     * The UI calls this after showing the head message. Any exception from remove leaves the state
     * unchanged and is only logged when logging is enabled.
     */
    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                // This removes only the head, so the messages behind it keep their order.
                queue.remove()
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("MyCartsViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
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
        optionQuery: JSONArray
    ){

        // Unlike the other requests, addToCart reports loading at once, before the flow emits
        // anything.
        val stateItem = stateAddToCart.value
        stateAddToCart.value = stateItem?.copy(isLoading = true)

        getMyCartData.executeAddToCart(url, productId, itemId, cartFlag, qty, variantQuery, optionQuery)
            .onEach { dataState ->
                stateAddToCart.value = stateItem?.copy(isLoading = dataState.isLoading)

                // Here cartCount and quoteId are copied without defaults, so null values from the
                // response stay null in the state.
                dataState.data?.let { data ->
                    stateAddToCart.value = stateItem?.copy(
                        cartCount = data.cartCount,
                        statusCode = data.statusCode,
                        message = data.message ,
                        quoteId = data.quoteId

                    )
                }

                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }


    /**
     * This write and addCartItemToWishList both write stateAddToWishList, so an observer cannot
     * tell which of the two calls produced a given answer.
     */
    private fun addToWishList(url: String, jsonArray: JSONArray) {
        val stateItem = stateAddToWishList.value
        getMyCartData.executeAddToWishList(url, jsonArray)
            .onEach { dataState ->
                stateAddToWishList.value = stateItem?.copy(isLoading = dataState.isLoading)
                dataState.data?.let { data ->
                    stateAddToWishList.value = stateItem?.copy(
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
     * Uses the other executeAddToWishList overload, which takes the product, flag and wishlist
     * item id in place of a JSON array.
     */
    private fun addCartItemToWishList(productId: String, flag: String, wishlistItemId: String, url: String) {
        val stateItem = stateAddToWishList.value
        getMyCartData.executeAddToWishList(url, productId, flag, wishlistItemId)
            .onEach { dataState ->
                stateAddToWishList.value = stateItem?.copy(isLoading = dataState.isLoading)
                dataState.data?.let { data ->
                    stateAddToWishList.value = stateItem?.copy(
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
     * Writes the status, error code and message of the email check into stateCheckEmailExist,
     * starting from the snapshot taken before the call.
     */
    private fun checkEmailExist(url: String, email: String) {
        val stateItem = stateCheckEmailExist.value
        getMyCartData.executeCheckEmailExist(url, email)
            .onEach { dataState ->
                stateCheckEmailExist.value = stateItem?.copy(isLoading = dataState.isLoading)
                dataState.data?.let { data ->
                    stateCheckEmailExist.value = stateItem?.copy(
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
     * Puts the wishlist holder back to a fresh value with loading off, so a later observer does
     * not react again to the previous answer.
     */
    fun resetWishListData() {
        stateAddToWishList.value = AddToWishListState(isLoading = false)
    }

    /**
     * Replacing state also discards every queued message. stateCheckEmailExist and the two redeem
     * holders are not reset here.
     */
    fun resetLiveData() {
        state.value = MyCartState()
        stateAddToCart.value = AddToCartState()
        stateAddToWishList.value = AddToWishListState()
    }

    /**
     * Clears the previous email check so its result is not read again.
     */
    fun clearCheckEmailExistState() {
        stateCheckEmailExist.value = BaseState(isLoading = false)
    }
}

/*
 * Drives a booking confirmation screen by turning incoming events into three network requests made
 * through GetServiceDetailsData, each writing its results into its own LiveData holder. Each
 * request collects a flow of data states in viewModelScope: for each emission it first mirrors the
 * loading flag, then maps the response status code onto state fields, and finally hands any state
 * message to appendToMessageQueue. That queue step writes into both the pet details state and the
 * add-to-cart state, so the holders share the message path even though they are filled by
 * different requests.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation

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
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.pets.petDetails.PetDetailsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

@HiltViewModel
class BookingConfirmationViewModel @Inject constructor(
    private val getServiceDetailsData: GetServiceDetailsData
):ViewModel(){




    /**
     * Written by addToCart and by appendToMessageQueue, so its queue can also receive messages
     * raised by the other two requests.
     */
    val stateAddToCart :MutableLiveData<AddToCartState> =
        MutableLiveData(AddToCartState())

    /**
     * Only removeCartItems writes here, and messages from that request land in the other two
     * holders' queues rather than in this state.
     */
    val removeCartItemsState: MutableLiveData<BaseState> =
        MutableLiveData(BaseState())

    /**
     * Receives the component list from getComponents and the message queue entries from every
     * request.
     */
    val state: MutableLiveData<PetDetailsState> =
        MutableLiveData(PetDetailsState())


    /**
     * Each event starts exactly one private request, and a new request is launched on every call,
     * so repeated events run side by side in viewModelScope.
     */
    fun onTriggerEvent(event: BookingConfirmationEvent) {
        when(event){

            is BookingConfirmationEvent.OnComponentReceived ->{
                getComponents(
                    apiEndPoint = event.apiEndPoint
                )
            }

            is BookingConfirmationEvent.AddToCart ->{
                // The event's url field becomes the endpoint, while the remaining fields pass
                // through unchanged.
                addToCart(
                    productId = event.productId,
                    itemId = event.itemId,
                    cartFlag = event.cartFlag,
                    qty = event.qty,
                    varientQuery = event.varientQuery,
                    options = event.options,
                    apiEndPoint = event.url
                )
            }
            is BookingConfirmationEvent.RemoveCartItems ->{
                removeCartItems(
                    apiEndPoint =  event.url
                )
            }
        }
    }

    private fun addToCart(
        productId:String, itemId:String, cartFlag:String, qty:String,
        varientQuery: JSONArray, options: JSONArray?, apiEndPoint: String
    ) {
        // Every update is copied from the state captured when the request starts
        val currentState = stateAddToCart.value
        // The five trailing arguments are always passed as empty strings from this screen.
        getServiceDetailsData.executeAddToCart(
            apiEndPoint,
            productId,
            itemId,
            cartFlag,
            qty,
            varientQuery,
            options,"","","","","")
            .onEach { dataState ->
                stateAddToCart.value = currentState?.copy(
                    isLoading = dataState.isLoading,
                )
                // A single emission can set both loading and data, and the data branch runs after
                // the loading copy, so it replaces that copy with the captured state plus the
                // response fields.
                dataState.data?.let {
                    Log.e("addToCartData",it.cartCount.toString())
                    // Status codes are compared as exact strings: "201" stores cartCount and
                    // quoteId, "404" stores errorCode without errorType, and an unlisted code such
                    // as "500" also stores errorType.
                    when(it.statusCode){
                        "200", "201", "202",  -> {
                            stateAddToCart.value = currentState?.copy(
                                cartCount = it.cartCount,
                                quoteId = it.quoteId,
                                statusCode = it.statusCode,
                                message = it.message)
                        }
                        "300", "302", "303","400", "401", "402", "403", "404",  -> {
                            stateAddToCart.value = currentState?.copy(
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                message = it.message)
                        }
                        else->{
                            stateAddToCart.value = currentState?.copy(
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                message = it.message,
                                errorType = it.errorType)
                        }
                    }
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun removeCartItems(
        apiEndPoint: String
    ) {
        // The request body is always the shared default parameter object from Constants, not any
        // value carried by the event.
        val params = Constants.defaultParameterJasonInput
        // Every update is copied from the state captured when the request starts
        val currentState = removeCartItemsState.value
        getServiceDetailsData.executeRemoveCartValues(params,apiEndPoint)
            .onEach { dataState ->
                removeCartItemsState.value = currentState?.copy(
                    isLoading = dataState.isLoading,
                )
                dataState.data?.let {
                    Log.e("removeCartItems",it.toString())
                    // There is no separate success branch, so "200" takes the else path and keeps
                    // only the status code and message.
                    when(it.statusCode){
                       "300", "302", "303","400", "401", "402", "403", "404",  -> {
                           // The response's errorMessage is stored in the state's errorCode field.
                           removeCartItemsState.value = currentState?.copy(
                               statusCode = it.statusCode,
                               errorCode = it.errorMessage,
                               message = it.message)
                        }
                        else->{
                           removeCartItemsState.value = currentState?.copy(
                               statusCode = it.statusCode,
                               message = it.message)
                        }

                    }
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Does nothing for a holder whose value is null, and skips a message that is already queued or
     * whose UI component type is None. Otherwise it adds the message to both queues, so one
     * message can appear in two places.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val currentState = state.value
        if (currentState != null) {
            val queue = currentState.queue
            Log.e("petDetails state msg",stateMessage.response.statusCode.toString())
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None) {
                // The list is changed in place and the value is then reassigned to a copy so that
                // LiveData observers are notified. Because a data class copy keeps the same list
                // object, states copied earlier from a snapshot that shares this list still see
                // the new entry.
                queue.add(stateMessage)
                state.value = currentState.copy(
                    queue = queue
                )
            }
        }

        val currentAddToCartState = stateAddToCart.value
        if (currentAddToCartState != null) {
            val queue = currentAddToCartState.queue
            Log.e("statemsg",stateMessage.response.statusCode.toString())
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue.add(stateMessage)
                stateAddToCart.value = currentAddToCartState.copy(
                    queue = queue
                )
            }
        }
    }


    private fun getComponents(apiEndPoint: String) {
        // Every update is copied from the state captured when the request starts
        val currentState = state.value
        // Progress, results and messages from this flow all end up in state.
        getServiceDetailsData.executeGetPetDetails(apiEndPoint)
            .onEach { dataState ->
                state.value = currentState?.copy(
                    isLoading = dataState.isLoading
                )

                dataState.data?.let {
                    when(it.statusCode){
                        "200", "201", "202",  -> {
                            // An empty or missing component list is reported through errorMessage
                            // and leaves apis_data unchanged.
                            if (it.component.isNullOrEmpty()){
                                state.value = currentState?.copy(
                                    status = it.statusCode,
                                    errorMessage = "530")
                            }
                            else{
                                // On success the component list replaces apis_data, and the
                                // errorMessage from the captured state is left as it was.
                                state.value = currentState?.copy(
                                    apis_data = it.component as ArrayList<Components>,
                                    status = it.statusCode )
                            }
                        }
                        "300", "302", "303","400", "401", "402", "403", "404",  -> {
                            // This branch and the else branch below write the same fields, so a
                            // listed 3xx or 4xx code ends in the same state as any other code that
                            // is not a success.
                            state.value = currentState?.copy(
                                status = it.statusCode,
                                errorMessage = it.message)
                        }

                        else ->{
                            state.value = currentState?.copy(
                                status = it.statusCode,
                                errorMessage = it.message)
                        }
                    }
                }

                // Queueing happens after the state update for the same emission, so it copies the
                // newest value of state, including the fields just written above.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }



}

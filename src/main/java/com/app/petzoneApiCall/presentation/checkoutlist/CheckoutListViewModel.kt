/*
 * Sends the delivery-note request through GetCheckoutData and publishes its answer on
 * checkoutMessageState, while any state message from the request is queued on state instead. Four
 * LiveData fields are held, but in this class only checkoutMessageState receives request answers;
 * the others are only ever reset. Queued messages are added without duplicates and removed one at
 * a time through OnRemoveHeadFromQueue once the screen has shown them.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.checkout.GetCheckoutData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The checkout screen's requests. Messages of every request are queued on state.
 */
@HiltViewModel
class CheckoutListViewModel @Inject constructor(
    private val getCheckoutData: GetCheckoutData
) : ViewModel() {

    val state: MutableLiveData<CheckoutListState> = MutableLiveData(CheckoutListState())
    /**
     * In this class only resetLiveData sets it, always to a fresh state.
     */
    val finalCheckoutCall: MutableLiveData<CheckoutListState> = MutableLiveData(CheckoutListState())
    /**
     * In this class only resetLiveData sets it, always to a fresh state.
     */
    val addressState: MutableLiveData<CheckoutListState> = MutableLiveData(CheckoutListState())
    val checkoutMessageState: MutableLiveData<CheckoutListState> = MutableLiveData(CheckoutListState())

    fun onTriggerEvent(event: CheckoutListEvent) {
        when (event) {
            is CheckoutListEvent.CheckoutMessage -> {
                // apiEndPoint must not be null here; quote, shipping and city may be.
                getCheckoutMessage(event.apiEndPoint, event.quoteId, event.shippingId, event.city)
            }

            is CheckoutListEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getCheckoutMessage(apiEndPoint: String, quoteId: String?, shippingId: String?, city: String?) {
        val defaultParameter = Constants.defaultParameterJasonInput
        // A null quote id, shipping id or city is sent as an empty string, so every key is always
        // present.
        defaultParameter.put("quoteId", quoteId ?: "")
        defaultParameter.put("shippingId", shippingId ?: "")
        defaultParameter.put("city", city ?: "")

        // Every emission copies from this snapshot.
        val update = checkoutMessageState.value
        getCheckoutData.getCheckoutMessage(defaultParameter, apiEndPoint).onEach { dataState ->
            checkoutMessageState.value = update?.copy(isLoading = dataState.isLoading)
            dataState.data?.let {
                checkoutMessageState.value = update?.copy(
                    checkoutMessage = it.checkoutMessage,
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                )
            }

            // Messages go to state's queue rather than to checkoutMessageState, so only observers
            // of state receive them.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Forgets the checkout result, so the next load starts from an empty state.
     */
    fun clearStateData() {
        state.value = CheckoutListState()
    }

    /**
     * Forgets the delivery note once it has been shown.
     */
    fun clearCheckoutMessageState() {
        checkoutMessageState.value = CheckoutListState()
    }

    /**
     * Forgets every result, so none is delivered again when the screen comes back.
     */
    fun resetLiveData() {
        state.value = CheckoutListState()
        finalCheckoutCall.value = CheckoutListState()
        addressState.value = CheckoutListState()
        checkoutMessageState.value = CheckoutListState()
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // A message already queued, or one whose UI type is None, is dropped and state is left
            // as it was.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // The lambda's parameter shadows the field, so this.state is needed to name
                    // the LiveData.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                // An empty queue ends here with an optional debug log and no change to state.
                if (Constants.isLogEnabled) Log.d("CheckoutListVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

package com.app.petzoneApiCall.presentation.orderfilter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.orderfilter.GetOrderFilterData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OrderFilterViewModel @Inject constructor(private val _getOrderFilterData: GetOrderFilterData) : ViewModel(){


    val state:MutableLiveData<OrderFilterState> = MutableLiveData(OrderFilterState())

    private var getComponentsJob: Job? = null

    fun onTriggerOrderFilterEvent(_orderFilterEvent: OrderFilterEvent){

        // Only OnComponentReceived triggers a load; every other event is ignored.
        when (_orderFilterEvent) {
            is OrderFilterEvent.OnComponentReceived -> {
                 getComponents(apiEndPoint =_orderFilterEvent.apiEndPoint)
            }
            else ->{
            }

        }
    }

    /**
     * Loads the order filter components from the given endpoint and publishes them,
     * together with the response status, to the state.
     */
    private fun getComponents(apiEndPoint: String?){

        // Every emission is applied on top of the state captured when the request starts.
        getComponentsJob?.cancel()
        val tempState = state.value

        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        getComponentsJob = _getOrderFilterData.execute( Constants.getDefaultParameterJasonInput(),apiEndPoint).onEach {

           val dataState = it

            state.value = tempState?.copy(isLoading = it.isLoading)

           dataState.data?.let {
               Log.e("OrderDataDetail", it.toString())

               // This copy is built from tempState, not from the state set above, so isLoading
               // is taken from the emission explicitly.
               state.value = tempState?.copy(isLoading = dataState.isLoading,
                   myOrdersFilterComponent = it.component ?: ArrayList(), status = it.status, statusCode = it.statusCode,
                   message = it.message, errorCode = it.errorCode, errorType = it.errorType)
           }

           dataState.stateMessage?.let { stateMessage ->
               appendToMessageQueue(stateMessage)
           }

        }.launchIn(viewModelScope)

    }

    /**
     * Adds the message to the state's queue unless it is already queued
     * or has no UI component to show.
     */

    private fun appendToMessageQueue(stateMessage: StateMessage){

        // If state holds no value, the message is dropped.
        state.value?.let { state ->
            val queue = state.queue
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // Reassigning publishes the change. copy() is shallow, so tempState holds this
                    // same Queue, and added messages survive later emissions.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

}

/*
 * Runs one order-list request per event and folds each DataState it emits into the single state
 * LiveData. Both request events build the same page parameters, and the filter event adds
 * filterQuery. Both then share collect, which sets isLoading, copies the answer's fields by status
 * code and queues any message. The screen shows queued messages and sends OnRemoveHeadFromQueue to
 * drop the one it has shown. clearStateData resets everything before the screen is used again.
 */
package com.app.petzoneApiCall.presentation.myOrders

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.MyOrderData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.myorders.GetMyOrdersData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * The customer's orders, all of them or those of the applied filter, page by page.
 */
@HiltViewModel
class MyOrderViewModel @Inject constructor(
    private val getMyOrdersData: GetMyOrdersData
) : ViewModel() {

    /**
     * Starts from MyOrdersState() with its defaults; every update replaces the value with a copy,
     * and that assignment is what notifies observers.
     */
    val state: MutableLiveData<MyOrdersState> = MutableLiveData(MyOrdersState())

    fun onTriggerEvent(event: MyOrdersEvent) {
        when (event) {
            is MyOrdersEvent.OnComponentReceived -> {
                val parameters = pageParameters(event.pageSize, event.currentPage)
                collect(getMyOrdersData.execute(parameters, event.apiEndPoint))
            }
            is MyOrdersEvent.MyOrderFilter -> {
                val parameters = pageParameters(event.pageSize, event.currentPage)
                // Only the filter event adds this key; the page keys have already been put by
                // pageParameters.
                parameters.put("filterQuery", event.filterQuery)
                collect(getMyOrdersData.executeOrderFilter(parameters, event.apiEndPoint))
            }
            is MyOrdersEvent.OnRemoveHeadFromQueue -> removeHeadFromQueue()
        }
    }

    /** The default parameters and the page asked for. */
    private fun pageParameters(pageSize: Int, currentPage: Int): JSONObject {
        val parameters = Constants.defaultParameterJasonInput
        // Both numbers are sent as text, and put replaces any value already under the key: page
        // size 10 and page 2 give "10" and "2".
        parameters.put("pageSize", pageSize.toString())
        parameters.put("currentPage", currentPage.toString())
        return parameters
    }

    /**
     * Publishes the answer: "200" brings the orders, any other code its envelope (the screen shows
     * the empty state on "300").
     */
    private fun collect(flow: Flow<DataState<MyOrderData>>) {
        flow.onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let { data ->
                if (Constants.isLogEnabled) Log.e("MyOrders", data.toString())
                // Fields not named in a branch keep their earlier value. The list is only replaced
                // on "200", so a failing page leaves the last list in place.
                state.value = when (data.statusCode) {
                    "200" -> state.value?.copy(
                        myOrdersListComponent = data.component,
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

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { current ->
            val queue = current.queue
            // A message is queued once: duplicates, and messages whose UI component type is None,
            // are dropped.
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
            try {
                // On an empty queue remove throws, and the catch leaves the state as it was.
                current.queue.remove()
                state.value = current.copy(queue = current.queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) Log.d("MyOrders", "removeHeadFromQueue: nothing to remove")
            }
        }
    }

    /** Back to the first state, so that an answer already shown is not handled again. */
    fun clearStateData() {
        state.value = MyOrdersState()
    }
}

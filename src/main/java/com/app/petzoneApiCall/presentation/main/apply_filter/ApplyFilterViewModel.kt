/*
 * Loads filter components from the server and publishes every step as a new ApplyFilterState.
 * onTriggerEvent sends a component request to getComponents, which fills the request JSON, runs
 * GetFilterData and collects its flow in viewModelScope. Each emission sets the loading flag, then
 * sets fields chosen by the status code, then queues any message. The UI drains that queue by
 * sending OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.applyFilter.GetFilterData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

/**
 * Holds one filter state in LiveData; each server reply's data is copied onto the latest state.
 */
@HiltViewModel
class ApplyFilterViewModel
@Inject
constructor(
    private val getFilterData: GetFilterData
) : ViewModel(){

    // Every update below replaces the whole state value, so observers are notified each time.
    val state: MutableLiveData<ApplyFilterState> = MutableLiveData(ApplyFilterState())

    fun onTriggerEvent(event: ApplyFilterEvent){
        when (event) {
            is ApplyFilterEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint, event.storeCode,
                    event.categoryId, event.brandId, event.urlKey)
            }
            is ApplyFilterEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getComponents(apiEndPoint: String?, storeCode: String, categoryId: String, brandId: String, urlKey: String){
        // put adds or replaces keys on the object from Constants.defaultParameterJasonInput;
        // productName, searchQuery and searchType go out as empty strings and urlKeySearchBy as
        // "1".
        val jsonParameter: JSONObject = Constants.defaultParameterJasonInput
        jsonParameter.put("brandId", brandId)
        jsonParameter.put("categoryId", categoryId)
        jsonParameter.put("productName", "")
        jsonParameter.put("searchQuery", "")
        jsonParameter.put("searchType", "")
        jsonParameter.put("urlKey", urlKey)
        jsonParameter.put("urlKeySearchBy", "1")
        // Captured once before collecting; the loading copy starts from this snapshot, the data
        // copies below start from the latest state.
        val currentState = state.value

        // onEach runs in the collecting coroutine of viewModelScope, which uses the main thread,
        // so state.value can be set directly. Collection stops when the ViewModel is cleared, and
        // each call starts its own collection.
        getFilterData.execute(jsonParameter, apiEndPoint, storeCode).onEach { dataState ->
            state.value = currentState?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                val currentState = state.value
                // Every branch below copies from the value read just before this write, so its
                // result replaces this one. Only the non-empty success branch ends with
                // filterComponent = data; the others keep the previous component.
                state.value = currentState?.copy(filterComponent = data)
                // Codes are matched as strings. "404" takes the error branch and records
                // statusCode, errorCode and message. "500" or null falls to else, which leaves
                // errorCode as it was.
                when (data.statusCode) {
                    "200", "201", "202" -> {
                        // An empty component list is reported as message "530"
                        if ((data.component?.isEmpty()) == true){
                            state.value = currentState?.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode ?: null,
                                message = "530"
                            )
                        } else {
                            state.value = currentState?.copy(
                                filterComponent = data
                            )
                        }
                    }

                    "300", "302", "303", "400", "401", "402", "403",
                    "404" -> {
                        state.value = currentState?.copy(
                            statusCode = data.statusCode,
                            errorCode = data.errorCode ?: null,
                            message = data.message
                        )
                    }

                    else -> {
                        state.value = currentState?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }
            }

            // Runs after the data handling, so a message from the same emission is queued on the
            // state just written.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    private fun removeHeadFromQueue() {
        // The queue object is changed in place and then passed to copy, so a new state value is
        // emitted. If remove() throws, as when nothing is queued, the state is left as it was.
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                queue.remove()
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("ApplyFilterViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage){
        state.value?.let { currentState ->
            val queue = currentState.queue
            // Skips a message already in the queue and any message whose UI component type is
            // None.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)
                && stateMessage.response.uiComponentType !is UIComponentType.None){
                queue.add(stateMessage)
                state.value = currentState.copy(queue = queue)
            }
        }
    }
}

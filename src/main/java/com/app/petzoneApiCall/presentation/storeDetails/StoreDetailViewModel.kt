/*
 * Loads one store's page through GetStoreDetailsData, which takes only the query link and no
 * default parameters, and keeps the page's components in state. Replies are sorted by status code:
 * a success with components replaces them, while an empty success or any other code only updates
 * the status fields and leaves the components already shown. Error events and messages from the
 * flow share one queue, which the screen drains with OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.storeDetails

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.storeDetails.GetStoreDetailsData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads one store's page from its query link and keeps its components for the screen.
 */
@HiltViewModel
class StoreDetailViewModel
@Inject constructor(
    private val getStoreDetailsData: GetStoreDetailsData
) : ViewModel() {

    val state: MutableLiveData<StoreDetailState> = MutableLiveData(StoreDetailState())

    fun onTriggerDetailEvent(event: StoreDetailEvent) {
        when (event) {
            is StoreDetailEvent.OnComponentReceived -> {
                getStoreDetails(event.apiEndPoint)
            }
            is StoreDetailEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }
            is StoreDetailEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getStoreDetails(apiEndPoint: String?) {
        getStoreDetailsData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)

            // Status codes are compared as strings, so only "200", "201" and "202" count as
            // success; for example "204" takes the else branch.
            dataState.data?.let { storeDetailsData ->
                when (storeDetailsData.statusCode) {
                    "200", "201", "202" -> {
                        // An empty page keeps the components shown so far and records "530".
                        if (storeDetailsData.component.isNullOrEmpty()) {
                            state.value = state.value?.copy(
                                statusCode = storeDetailsData.statusCode,
                                errorCode = storeDetailsData.errorCode,
                                message = "530"
                            )
                        } else {
                            // The success path does not touch errorCode, so it keeps whatever an
                            // earlier reply left.
                            state.value = state.value?.copy(
                                storeDetailComponent = storeDetailsData.component ?: arrayListOf(),
                                statusCode = storeDetailsData.statusCode,
                                message = storeDetailsData.message
                            )
                        }
                    }
                    else -> {
                        // Any other code, such as "500", records the status, error code and
                        // message and keeps the components.
                        state.value = state.value?.copy(
                            statusCode = storeDetailsData.statusCode,
                            errorCode = storeDetailsData.errorCode,
                            message = storeDetailsData.message
                        )
                    }
                }
            }

            // Messages are queued after the state update, so the queued state already holds the
            // new fields.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    // When the queue is empty the catch only logs, and state is left unchanged.
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("StoreDetailViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    // Skips duplicates and messages whose UI type is None; the queue is changed in place and
    // reposted through a copy so observers run.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage, queue = queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                this.state.value = state.copy(queue = queue)
            }
        }
    }
}

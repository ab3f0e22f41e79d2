/*
 * Loads the attribute components of a configurable product into a LiveData state and keeps a queue
 * of messages for the screen to show. An OnComponentReceived event collects
 * ConfigurableAttributeSelectionData.execute in viewModelScope. Each emission updates the loading
 * flag and the answer's fields, and adds any message to the queue. The screen sends
 * OnRemoveHeadFromQueue after showing a message, which drops the head and posts the state again.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.configurableAttribute.ConfigurableAttributeSelectionData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the attributes of a configurable product for the variant selection screen.
 */
@HiltViewModel
class ConfigurableAttributeSelectionViewModel @Inject constructor(
    private val configurableAttributeSelectionData: ConfigurableAttributeSelectionData
) : ViewModel() {

    /**
     * Starts from the state's defaults: not loading, no components and an empty queue.
     */
    val state: MutableLiveData<ConfigurableAttributeSelectionState> =
        MutableLiveData(ConfigurableAttributeSelectionState())

    fun onTriggerPDetailEvent(event: ConfigurableAttributeSelectionEvent) {
        when (event) {
            is ConfigurableAttributeSelectionEvent.OnComponentReceived ->
                getComponents(event.apiEndPoint, event.productId)

            is ConfigurableAttributeSelectionEvent.OnRemoveHeadFromQueue -> removeHeadFromQueue()
        }
    }

    private fun getComponents(apiEndPoint: String?, productId: String) {
        // Read once when the load starts; every emission is copied from this snapshot, not from
        // the latest value.
        val currentState = state.value
        configurableAttributeSelectionData.execute(apiEndPoint, productId).onEach { dataState ->
            dataState ?: return@onEach
            state.value = currentState?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                state.value = currentState?.copy(
                    configurableAttributeComponents = data.component,
                    status = data.status,
                    statusCode = data.statusCode,
                    errorCode = data.errorCode,
                    errorType = data.errorType,
                    message = data.message
                )
            }
            // The message is added through appendToMessageQueue, which reads state.value at that
            // moment.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { curState ->
            val queue = curState.queue
            // A message already in the queue, or one whose UI type is None, is not added.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                // The same queue object, now changed, is posted in a copy so that observers run.
                state.value = curState.copy(queue = queue)
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { curState ->
            try {
                val queue = curState.queue
                // On failure nothing changes; the trace is printed only when
                // Constants.isLogEnabled is on.
                queue.remove() // can throw exception if empty
                state.value = curState.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    e.printStackTrace()
                }
            }
        }
    }
}

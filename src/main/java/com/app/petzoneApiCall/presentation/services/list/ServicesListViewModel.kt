/*
 * Runs the services list screen: UI events enter through onTriggerEvent, which either starts a
 * fetch of service components or edits the message queue held in state. The fetch sends a JSON
 * parameter object with the "services" URL key and category ID to GetServiceListData. Each emitted
 * DataState is mapped onto a copy of ServiceListState, with the fields chosen by the response
 * status code. Messages from the fetch and from Error events share one queue, which the UI drains
 * one head at a time by sending OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.services.list

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.service.GetServiceListData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach


@HiltViewModel
class ServicesListViewModel
@Inject constructor(
    private val getServiceListData: GetServiceListData

) : ViewModel() {

    // Starts with a default ServiceListState so the copy calls below have a base to copy from;
    // each of them does nothing while value is null.
    val state: MutableLiveData<ServiceListState> = MutableLiveData(ServiceListState())

    fun onTriggerEvent(event: ServiceListEvent) {
        when (event) {
            is ServiceListEvent.OnComponentReceived ->{
                // A null endpoint becomes an empty string and the fetch still runs.
                getComponents(event.apiEndPoint.orEmpty())
            }
            is ServiceListEvent.Error -> {
                // Error events go through the same duplicate check and None filter as messages
                // that come from the fetch.
                appendToMessageQueue(event.stateMessage)
            }
            is ServiceListEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    // Each call launches a separate collection in viewModelScope, which is cancelled when the
    // ViewModel is cleared.
    private fun getComponents(apiEndPoint: String) {
        val servicesCategory =
            Constants.getCategoryIdFromWebSettingsByType("services")
        // The default parameter object is extended in place with the two keys below before it is
        // sent.
        val jsonObject = Constants.getDefaultParameterJasonInput()

        jsonObject.put("urlKey", "services")
        jsonObject.put("categoryId", servicesCategory.categoryId)
        // Each emission builds its state by copying the latest state value, so fields written by
        // an earlier emission are carried into later ones.
        getServiceListData.execute(
            parameters = jsonObject,
            apiEndPoint = apiEndPoint
        ).onEach { dataState ->
            state.value = state.value?.copy(
                isLoading = dataState.isLoading
            )
            // A status code not listed below falls to the else branch, which leaves errorCode at
            // its previous value.
            dataState.data?.let {
                val currentState = state.value
                when (it.statusCode) {
                    "200",
                    "201",
                    "202" -> {
                        // A null component list is not treated as empty. It takes the else branch
                        // and stores an empty list, while a non-null empty list keeps the old
                        // homeComponents and sets message instead. Example: component = [] gives
                        // message "530"; component = null gives homeComponents = [].
                        if (it.component!= null && it.component.size == 0) {
                            // An empty component list is reported with message "530"
                            state.value = currentState?.copy(
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                message = "530"
                                )
                        } else {
                            state.value = currentState?.copy(
                                homeComponents = ArrayList(it.component.orEmpty()),
                                statusCode = it.statusCode
                            )
                        }
                    }
                    "300",
                    "302",
                    "303",
                    "400",
                    "401",
                    "402",
                    "403",
                    "404" -> {
                        // Redirect and client-error codes copy the server's errorCode and message
                        // and leave homeComponents as they were.
                        state.value = currentState?.copy(
                            statusCode = it.statusCode,
                            errorCode = it.errorCode,
                            message = it.message
                            )
                    }
                    else -> {
                        // Codes outside both lists, for example "500", update only statusCode and
                        // message.
                        state.value = currentState?.copy(
                            statusCode = it.statusCode,
                            message = it.message
                            )
                    }
                }
            }
            // Messages are queued after the data is handled, so a single emission can both update
            // fields and add a queued message.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage =  stateMessage)

            }
        }.launchIn(viewModelScope)
    }

    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                // The queue object belongs to the current state; remove() changes it in place, and
                // the copy then republishes it so observers receive a new value.
                val queue = currentState.queue
                queue.remove() // can throw exception if empty
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                // The exception from an empty queue is only logged, and the state is left
                // unchanged.
                Log.d("ServicesListVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue

            Log.e("statemsg", "${stateMessage.response.statusCode}")

            // A message that doesMessageAlreadyExistInQueue reports as present is dropped, so the
            // same message is not queued twice.
            if (!doesMessageAlreadyExistInQueue(
                    stateMessage = stateMessage,
                    queue = queue
                )
            ) {
                // Messages whose UI component type is None never enter the queue.
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    state.value = currentState.copy(queue = queue)

                }
            }

        }
    }
}

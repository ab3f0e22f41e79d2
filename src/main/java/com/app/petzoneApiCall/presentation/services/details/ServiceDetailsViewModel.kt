/*
 * Turns screen events into a GetServiceDetailsData call and folds each emitted data state into the
 * LiveData the screen observes. The request carries the service key, runs on viewModelScope, and
 * its status code decides which of components, error code and message are stored. Any state
 * message alongside is queued unless it is a duplicate or has no UI component.
 */
package com.app.petzoneApiCall.presentation.services.details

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ServiceDetailsViewModel @Inject constructor(
    private val getServiceDetailsData: GetServiceDetailsData
) : ViewModel() {

    /**
     * Starts from a default state, so state.value is non-null before the first emission. Every
     * update replaces it with a copy.
     */
    val state: MutableLiveData<ServiceDetailsState> = MutableLiveData(ServiceDetailsState())

    fun onTriggerEvent(event: ServiceDetailsEvent) {
        // Only OnComponentReceived starts work; the empty else ignores every other event.
        when (event) {
            is ServiceDetailsEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint, event.serviceKeys)
            }
            else -> {}
        }
    }

    private fun getComponents(apiEndPoint: String?, serviceKey: String?) {
        val data = Constants.defaultParameterJasonInput
        data.put("urlKey", serviceKey)
        // Each emission below copies from this one snapshot taken at call time, not from the
        // latest state, so fields set by an earlier emission, such as isLoading, are not carried
        // forward.
        val currentState = state.value  // Store the state value in a local variable
        getServiceDetailsData.execute(data, apiEndPoint)
            .onEach { dataState ->
                state.value = currentState?.copy(isLoading = dataState.isLoading)
                dataState.data?.let { response ->
                    when(response.statusCode){
                        "200","201","202" ->{
                            // A success code with a null or empty component list stores message
                            // "530" with both codes and leaves homeComponents as in the snapshot.
                            if (response.component.isNullOrEmpty()) {
                                state.value = currentState?.copy(
                                    message = "530",
                                    statusCode = response.statusCode,
                                    errorCode = response.errorCode
                                )
                            } else {
                                state.value = currentState?.copy(
                                    statusCode = response.statusCode,
                                    homeComponents = response.component
                                )
                            }
                        }
                        "300","302","303","400","401","402","403","404" ->{
                            // Listed 3xx and 4xx codes keep the error code; any other code falls
                            // to else and keeps only status and message.
                            state.value = currentState?.copy(
                                statusCode = response.statusCode,
                                errorCode = response.errorCode,
                                message = response.message
                            )
                        }
                        else ->{
                            state.value = currentState?.copy(statusCode = response.statusCode, message = response.message)
                        }
                    }
                }

                // Runs after the data branch, so the message is appended to the state that branch
                // just set.
                dataState.stateMessage?.let { stateMessage ->
                    appendToMessageQueue(stateMessage)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Reads the live state, not a snapshot. copy is shallow, so every copy shares this queue
     * object; it is changed in place, then a new copy is set so observers are notified.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val currentState = state.value
        currentState?.let { newState ->
            val queue = newState.queue
            Log.e("StateMsg::", stateMessage.response.statusCode.toString())
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue.add(stateMessage)
                state.value = newState.copy(queue = queue)
            }
        }
    }
}

/*
 * Loads category components and publishes each step as a CategoryState through LiveData. An event
 * passed to onTriggerEvent starts getComponents, which builds the request parameters and collects
 * the repository's flow in viewModelScope. For each emission it first posts the loading flag, then
 * a state chosen by the response status code. Any state message in that emission then goes to
 * appendToMessageQueue, which reads the value just posted and adds the message to its queue.
 */
package com.app.petzoneApiCall.presentation.main.category

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.CategoryDataData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.home.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CategoryViewModel
@Inject
constructor(
    private val homeRepository: HomeRepository,
) : ViewModel() {

    // Adds a message only if the queue does not already hold it and its UI type is not None.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        // Does nothing when the current value is null.
        state.value?.let { state ->
            val queue = state.queue

            if (Constants.isLogEnabled()) {
                Log.e(
                    "StateMessage::",
                    stateMessage.response.statusCode.toString()
                )
            }

            if (!doesMessageAlreadyExistInQueue(
                    stateMessage = stateMessage,
                    queue = queue
                )
            ) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // The queue is changed in place, so this assignment is what makes observers
                    // see the new message.
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    val state: MutableLiveData<CategoryState> = MutableLiveData(CategoryState())

    fun onTriggerEvent(event: CategoryEvent) {
        // Any event other than OnComponentReceived throws NoWhenBranchMatchedException.
        when (event) {
            is CategoryEvent.OnComponentReceived -> getComponents(
                event.apiEndPoint, event.deviceId, event.firebaseToken
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun getComponents(apiEndPoint: String?, deviceId: String, firebaseToken: String) {
        // Writes the fields into the object held by Constants itself, and that same object is sent
        // to the repository.
        val inputJsonObject = Constants.defaultParameterJasonInput
        inputJsonObject.put("appversion", "12.2")
        inputJsonObject.put("deviceId", deviceId)
        inputJsonObject.put("deviceOSType", "android")
        inputJsonObject.put("firebaseToken", firebaseToken)

        // Every update below copies this snapshot, not the latest value. Fields set by an earlier
        // emission, such as isLoading, are not carried into a later one; the snapshot's isLoading
        // is off.
        val stateInfo = state.value?.copy(isLoading = false)

        // Each call launches its own collection, which ends when the ViewModel is cleared.
        homeRepository.executeCategoryData(
            inputJsonObject, apiEndPoint
        ).onEach { dataState ->

            state.value = stateInfo?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                when (data.statusCode) {
                    "200", "201", "202" -> {
                        // A missing or empty list takes this branch, which keeps the snapshot's
                        // homeComponents.
                        if (data.component.isNullOrEmpty()) {
                            state.value = stateInfo?.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = "530"
                            )
                        } else {
                            // The cast needs the list to be an ArrayList, or it throws
                            // ClassCastException.
                            state.value = stateInfo?.copy(
                                homeComponents = data.component as ArrayList<Components>,
                                statusCode = data.statusCode
                            )
                        }
                    }
                    "300", "302", "303", "400", "401", "402", "403", "404" -> {
                        // Redirect and client-error codes carry the response's error code and
                        // message.
                        state.value = stateInfo?.copy(
                            statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            message = data.message
                        )
                    }
                    else -> {
                        // Any other code, including null, keeps the snapshot's error code.
                        state.value = stateInfo?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }
            }
            // Handled apart from data, so one emission can update the state and queue a message.
            dataState.stateMessage?.let {
                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)
    }
}

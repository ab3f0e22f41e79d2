/*
 * Loads the user's appointment components from one endpoint and keeps the result, the error fields
 * and a queue of messages in a single LiveData state. onTriggerEvent is the only public entry.
 * OnComponentReceived starts a flow from ManageAppointmentData whose emissions update state.
 * OnRemoveHeadFromQueue pops the message that has just been handled. Messages carried by the flow
 * are appended to the queue in state, which the screen works through one at a time.
 */
package com.app.petzoneApiCall.presentation.manageAppointments

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The user's appointments, loaded as components (myAppointmentComponent).
 */
@HiltViewModel
class ManageAppointmentViewModel @Inject constructor(
    private val manageAppointmentData: ManageAppointmentData
) : ViewModel() {

    /**
     * Starts as an empty ManageAppointmentState. Every change assigns a new value, so that
     * observers are notified.
     */
    val state: MutableLiveData<ManageAppointmentState> = MutableLiveData(ManageAppointmentState())

    fun onTriggerEvent(event: ManageAppointmentEvent) {
        when (event) {
            is ManageAppointmentEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }
            is ManageAppointmentEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getComponents(apiEndPoint: String?) {
        val currentState = state.value
        // Each emission first sets isLoading, then stores the outcome when it carries data. Every
        // copy starts from currentState, the value read before the call, so fields that a copy
        // does not name keep their values from then.
        manageAppointmentData.execute(Constants.defaultParameterJasonInput, apiEndPoint)
            .onEach { dataState ->
                state.value = currentState?.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    // Codes "200", "201" and "202" count as success and store the components, or
                    // an empty list when none came. Any other code, such as "404", stores the
                    // error fields instead.
                    when (it.statusCode) {
                        "200", "201", "202" -> {
                            state.value = currentState?.copy(
                                statusCode = it.statusCode,
                                appointmentComponents = it.component ?: arrayListOf()
                            )
                        }
                        else -> {
                            state.value = currentState?.copy(
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                message = it.message,
                                status = it.status,
                                errorType = it.errorType
                            )
                        }
                    }
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            // A message already in the queue, or one whose UI component type is None, is dropped
            // and never queued.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                // The queue is changed in place, so assigning a copied state is what notifies the
                // observers.
                state.value = currentState.copy(queue = queue)
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                queue.remove() // can throw exception if empty
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("ManageAppointmentVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

/*
 * Serves the slot picker. It loads the days and slots, either for a rescheduled appointment or for
 * one branch in the booking flow, and it sends the move of an appointment to a new date and slot.
 * Both kinds of call go through ManageAppointmentSlotBookingData, and their flows run in
 * viewModelScope. The slot result lands in state and the move result in updateAppointmentData. The
 * messages of both flows, however, are queued in state alone, so the screen drains that one queue
 * for both.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.slotBooking

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentSlotBookingData
import com.app.petzoneApiCall.presentation.manageAppointments.ManageAppointmentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * The slot picker: the days and slots (state) and the result of moving an appointment
 * (updateAppointmentData).
 */
@HiltViewModel
class ManageAppointmentSlotBookingViewModel @Inject constructor(
    private val manageAppointmentData: ManageAppointmentSlotBookingData
) : ViewModel() {

    val state: MutableLiveData<ManageAppointmentState> = MutableLiveData(ManageAppointmentState())
    /**
     * Holds only the answer of updateAppointment: loading, status code, status and message. Its
     * queue is never filled, because appendToMessageQueue always writes to state.
     */
    val updateAppointmentData: MutableLiveData<ManageAppointmentState> =
        MutableLiveData(ManageAppointmentState())

    fun onTriggerEvent(event: ManageAppointmentSlotBookingEvent) {
        when (event) {
            is ManageAppointmentSlotBookingEvent.OnComponentReceived -> {
                // A reschedule sends the default parameters without adding anything.
                getComponents(event.apiEndPoint, Constants.defaultParameterJasonInput)
            }
            is ManageAppointmentSlotBookingEvent.GetServiceBookingSlots -> {
                val parameters = Constants.defaultParameterJasonInput
                // The booking flow adds the branch under the key "storesId" before the slots are
                // requested.
                parameters.put("storesId", event.storesId)
                getComponents(event.apiEndPoint, parameters)
            }
            is ManageAppointmentSlotBookingEvent.UpdateAppointment -> {
                updateAppointment(event.apiEndPoint, event.dateTime, event.serviceId)
            }
            is ManageAppointmentSlotBookingEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getComponents(apiEndPoint: String?, parameters: JSONObject) {
        val currentState = state.value
        manageAppointmentData.execute(parameters, apiEndPoint)
            .onEach { dataState ->
                state.value = currentState?.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    // Success is "200", "201" or "202" and stores the components, or an empty
                    // list. Any other code keeps only statusCode, errorCode and message.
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
                                message = it.message
                            )
                        }
                    }
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun updateAppointment(apiEndPoint: String?, dateTime: String?, serviceId: String?) {
        val parameters = Constants.defaultParameterJasonInput
        // The move sends the new dateTime and the serviceId of the appointment, together with the
        // default parameters.
        parameters.put("dateTime", dateTime)
        parameters.put("serviceId", serviceId)
        val currentState = updateAppointmentData.value
        manageAppointmentData.updateAppointment(parameters, apiEndPoint)
            .onEach { dataState ->
                updateAppointmentData.value = currentState?.copy(isLoading = dataState.isLoading)
                // No status code is checked here: any data is stored with its statusCode, status
                // and message. Each copy starts from the value read before the call, so the
                // loading flag returns to its value from then.
                dataState.data?.let {
                    updateAppointmentData.value = currentState?.copy(
                        statusCode = it.statusCode,
                        status = it.status,
                        message = it.message
                    )
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            // Duplicates, and messages whose UI component type is None, are not queued.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                state.value = currentState.copy(queue = queue)
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                queue.remove() // can throw exception if empty
                // Assigning a copy after the head is removed notifies the observers of the shorter
                // queue.
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("SlotBookingVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

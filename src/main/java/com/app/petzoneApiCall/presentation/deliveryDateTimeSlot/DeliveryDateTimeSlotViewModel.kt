/*
 * Turns delivery-slot events into calls on GetDeliveryDateTimeSlotData and mirrors each returned
 * flow into one of four LiveData states. onTriggerEvent picks the loader. For each emission, the
 * loader first sets isLoading, then copies the answer's status, error and interval fields, then
 * queues a message if one came. The screen shows a queued message and calls the matching
 * clearStateMessage function to drop it. clearStateData resets all four states together.
 */
package com.app.petzoneApiCall.presentation.deliveryDateTimeSlot

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.deliveryDateTimeSlot.GetDeliveryDateTimeSlotData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delivery days and slots. state holds the slots of a shipping method's day (checkout), orderState
 * the days of an order, dateTimeState the slots of an order's day and storeDateTime the outcome of
 * storing an order's slot. Each keeps its own message queue.
 */
@HiltViewModel
class DeliveryDateTimeSlotViewModel @Inject constructor(
    private val getDeliveryDateTimeSlotData: GetDeliveryDateTimeSlotData
) : ViewModel() {

    val state: MutableLiveData<TimeSlotState> = MutableLiveData(TimeSlotState())
    val orderState: MutableLiveData<TimeSlotState> = MutableLiveData(TimeSlotState())
    /**
     * dateTimeState uses DateWithTImeSlotData because its answer also carries orderId and
     * requestDate.
     */
    val dateTimeState: MutableLiveData<DateWithTImeSlotData> = MutableLiveData(DateWithTImeSlotData())
    val storeDateTime: MutableLiveData<TimeSlotState> = MutableLiveData(TimeSlotState())

    /**
     * Jobs are kept for state and dateTimeState only; the order-days and store loaders start flows
     * without keeping them.
     */
    private var timeSlotJob: Job? = null
    private var orderTimeSlotJob: Job? = null

    /**
     * Each event type maps to one private loader, which gets its fields in the same order;
     * scheduleId is an Int only for the checkout slots.
     */
    fun onTriggerEvent(event: DeliveryDateTimeSlotEvent) {
        when (event) {
            is DeliveryDateTimeSlotEvent.GetTimeSlotForSelectedDate -> {
                getTimeSlotForSelectedDate(event.apiEndPoint, event.shippingMethod, event.date, event.timeId, event.scheduleId)
            }

            is DeliveryDateTimeSlotEvent.GetOrderDeliveryDateIntervals -> {
                getOrderDeliveryDateIntervals(event.apiEndPoint, event.orderId)
            }

            is DeliveryDateTimeSlotEvent.GetOrderDelivaryDateTimeIntervals -> {
                getOrderDeliveryDateTimeIntervals(event.apiEndPoint, event.orderId, event.date, event.scheduleId)
            }

            is DeliveryDateTimeSlotEvent.storeOrderDeliveryDateTime -> {
                storeOrderDeliveryDateTime(event.apiEndPoint, event.orderId, event.date, event.intervalId, event.comment)
            }
        }
    }

    private fun getTimeSlotForSelectedDate(apiEndPoint: String, shippingMethod: String, date: String, timeId: String, scheduleId: Int) {
        // Every emission copies from the state current at that moment.
        timeSlotJob?.cancel()
        // Replacing the job cancelled just above means only the latest date's flow writes to
        // state, so a slower answer for an earlier date cannot overwrite the slots.
        timeSlotJob = getDeliveryDateTimeSlotData.getDeliveryDateTimeIntervals(apiEndPoint, shippingMethod, date, timeId, scheduleId).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            // Data fields are copied over the state written by the isLoading step just above, so
            // that emission's isLoading is kept.
            dataState.data?.let {
                state.value = state.value?.copy(
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                    timeInterval = it.timeInterval,
                )
            }
            // The queue is read from the state after the data step, and the lambda writes it back
            // into that same state.
            dataState.stateMessage?.let { stateMessage ->
                state.value?.let { current ->
                    appendToMessageQueue(stateMessage, current.queue) { state.value = current.copy(queue = it) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getOrderDeliveryDateIntervals(apiEndPoint: String, orderId: String) {
        // update is read once when the call starts, and each emission builds from it. So the data
        // copy below takes isLoading from this snapshot, not from the emission's own isLoading
        // step.
        val update = orderState.value
        getDeliveryDateTimeSlotData.getOrderDeliveryDateIntervals(apiEndPoint, orderId).onEach { dataState ->
            orderState.value = update?.copy(isLoading = dataState.isLoading)
            // Both dateInterval and timeInterval come from the answer and replace any earlier
            // lists.
            dataState.data?.let {
                orderState.value = update?.copy(
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                    dateInterval = it.dateInterval,
                    timeInterval = it.timeInterval,
                )
            }
            // Messages go through orderState's current value, not update, so they join the queue
            // it holds now.
            dataState.stateMessage?.let { stateMessage ->
                orderState.value?.let { current ->
                    appendToMessageQueue(stateMessage, current.queue) { orderState.value = current.copy(queue = it) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getOrderDeliveryDateTimeIntervals(apiEndPoint: String, orderId: String, date: String, scheduleId: String) {
        orderTimeSlotJob?.cancel()
        // As with timeSlotJob, the earlier order-slot request is cancelled so only the latest
        // day's slots reach dateTimeState.
        orderTimeSlotJob = getDeliveryDateTimeSlotData.getOrderDeliveryDateTimeIntervals(apiEndPoint, orderId, date, scheduleId).onEach { dataState ->
            dateTimeState.value = dateTimeState.value?.copy(isLoading = dataState.isLoading)
            dataState.data?.let {
                // orderId and requestDate are stored as the answer gives them, not as they were
                // requested.
                dateTimeState.value = dateTimeState.value?.copy(
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    orderId = it.orderId,
                    requestDate = it.requestDate,
                    timeInterval = it.timeInterval,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                )
            }
            dataState.stateMessage?.let { stateMessage ->
                dateTimeState.value?.let { current ->
                    appendToMessageQueue(stateMessage, current.queue) { dateTimeState.value = current.copy(queue = it) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun storeOrderDeliveryDateTime(apiEndPoint: String, orderId: String, date: String, intervalId: String, comment: String) {
        // Read once, like update in getOrderDeliveryDateIntervals. The store answer sets only
        // status and error fields, so the interval lists stay as they are in this snapshot.
        val update = storeDateTime.value
        getDeliveryDateTimeSlotData.storeOrderDeliveryDateTime(apiEndPoint, orderId, date, intervalId, comment).onEach { dataState ->
            storeDateTime.value = update?.copy(isLoading = dataState.isLoading)
            dataState.data?.let {
                storeDateTime.value = update?.copy(
                    status = it.status,
                    statusCode = it.statusCode,
                    message = it.message,
                    errorCode = it.errorCode,
                    errorType = it.errorType,
                )
            }
            dataState.stateMessage?.let { stateMessage ->
                storeDateTime.value?.let { current ->
                    appendToMessageQueue(stateMessage, current.queue) { storeDateTime.value = current.copy(queue = it) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /** Drops the message shown from state's queue. */
    fun clearStateMessage() {
        state.value?.let { current -> removeHeadFromQueue(current.queue) { state.value = current.copy(queue = it) } }
    }

    /** Drops the message shown from orderState's queue. */
    fun clearStateMessageOrder() {
        orderState.value?.let { current -> removeHeadFromQueue(current.queue) { orderState.value = current.copy(queue = it) } }
    }

    /** Drops the message shown from dateTimeState's queue. */
    fun clearStateMessageDate() {
        dateTimeState.value?.let { current -> removeHeadFromQueue(current.queue) { dateTimeState.value = current.copy(queue = it) } }
    }

    /** Drops the message shown from storeDateTime's queue. */
    fun clearStateMessageStored() {
        storeDateTime.value?.let { current -> removeHeadFromQueue(current.queue) { storeDateTime.value = current.copy(queue = it) } }
    }

    /**
     * Forgets every answer, so a dropped delivery date is not shown again.
     */
    fun clearStateData() {
        // Fresh defaults also bring new empty queues, so any messages still waiting are dropped as
        // well.
        state.value = TimeSlotState()
        orderState.value = TimeSlotState()
        dateTimeState.value = DateWithTImeSlotData()
        storeDateTime.value = TimeSlotState()
    }

    /**
     * Queues a message once, unless it is of type None; post hands the grown queue back to its state.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage, queue: Queue<StateMessage>, post: (Queue<StateMessage>) -> Unit) {
        // queue is changed in place and then handed to post, which stores it in a copy of the
        // state so the LiveData is set again.
        if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
            // A None message is skipped and post is not called, so the state is left as it is.
            if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue.add(stateMessage)
                post(queue)
            }
        }
    }

    private fun removeHeadFromQueue(queue: Queue<StateMessage>, post: (Queue<StateMessage>) -> Unit) {
        // If the queue is empty the exception skips post, so the state is untouched; the log line
        // is written only when Constants.isLogEnabled is set.
        try {
            queue.remove() // can throw exception if empty
            post(queue)
        } catch (e: Exception) {
            if (Constants.isLogEnabled) Log.d("DeliveryDateTimeSlotVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
        }
    }
}

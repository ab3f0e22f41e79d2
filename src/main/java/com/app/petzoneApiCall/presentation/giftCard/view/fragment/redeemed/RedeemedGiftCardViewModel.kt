/*
 * Runs the Redeemed tab's three requests. The list load fills state, while an apply and a remove
 * each fill their own BaseState LiveData through collectCodeRequest. Any StateMessage from these
 * requests joins the single queue held in state. The screen drops the head of that queue with
 * OnRemoveHeadFromQueue once it has shown it. Every emission sets isLoading before its data, so
 * the spinner and the answer arrive as separate updates.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.redeemed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.datasource.network.GenericResponse
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.giftCard.RedeemedGiftCardData
import com.app.petzoneApiCall.presentation.base.BaseState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Redeemed tab: the redeemed gift cards, and the applying and removing of a gift card's code.
 * Three states: the list, the removal and the applying.
 */
@HiltViewModel
class RedeemedGiftCardViewModel @Inject constructor(
    private val redeemedGiftCardData: RedeemedGiftCardData
) : ViewModel() {

    /**
     * Holds the list and the shared message queue. Apply and remove answers change only its queue.
     */
    val state: MutableLiveData<RedeemedGiftCardState> = MutableLiveData(RedeemedGiftCardState())
    /**
     * These two BaseStates are not reset between requests: each update copies the current value,
     * so fields that an answer lacks keep the previous request's values.
     */
    val removeGiftCardState: MutableLiveData<BaseState> = MutableLiveData(BaseState())
    val applyGiftCardCodeState: MutableLiveData<BaseState> = MutableLiveData(BaseState())

    /** The flows are collected in viewModelScope, on the main thread, whichever thread calls this. */
    fun onTriggerEvent(event: RedeemedGiftCardEvent) {
        when (event) {
            is RedeemedGiftCardEvent.OnComponentReceived -> getComponents(event.apiEndPoint)
            is RedeemedGiftCardEvent.OnApplyGiftCardCode -> collectCodeRequest(
                redeemedGiftCardData.executeApplyGiftCardCode(event.apiEndPoint, event.giftCardCode),
                applyGiftCardCodeState
            )
            is RedeemedGiftCardEvent.OnRemoveRedeemedGiftCard -> collectCodeRequest(
                redeemedGiftCardData.executeRemoveGiftCard(event.apiEndPoint, event.giftCardCode),
                removeGiftCardState
            )
            is RedeemedGiftCardEvent.OnRemoveHeadFromQueue -> removeHeadFromQueue()
        }
    }

    private fun getComponents(apiEndPoint: String?) {
        redeemedGiftCardData.execute(apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)
            // Example: statusCode "200" stores data.component. Any other code, such as "300",
            // empties the list and keeps errorCode, errorType and message.
            dataState.data?.let { data ->
                state.value = when (data.statusCode) {
                    "200", "201", "202" -> state.value?.copy(
                        arrComponents = data.component,
                        statusCode = data.statusCode,
                        message = data.message
                    )
                    else -> state.value?.copy(
                        arrComponents = arrayListOf(),
                        statusCode = data.statusCode,
                        errorCode = data.errorCode,
                        errorMsg = data.errorType,
                        message = data.message
                    )
                }
            }
            // Appended after the state writes above, so the message joins a state that already
            // holds the answer.
            dataState.stateMessage?.let { appendToMessageQueue(it) }
        }.launchIn(viewModelScope)
    }

    /** The answer of an apply or a remove, published on its own state. */
    private fun collectCodeRequest(flow: Flow<DataState<GenericResponse>>, target: MutableLiveData<BaseState>) {
        flow.onEach { dataState ->
            target.value = target.value?.copy(isLoading = dataState.isLoading)
            // The response's errorMessage is stored as errorCode. An emission without data touches
            // only isLoading.
            dataState.data?.let { data ->
                target.value = target.value?.copy(
                    status = data.status,
                    statusCode = data.statusCode,
                    errorCode = data.errorMessage,
                    message = data.message
                )
            }
            // Messages from an apply or a remove go into the list state's queue, not into their
            // BaseState.
            dataState.stateMessage?.let { appendToMessageQueue(it) }
        }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { current ->
            val queue = current.queue
            // A message that doesMessageAlreadyExistInQueue reports as already queued, or one of
            // type None, is dropped.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                // The queue is changed in place, so the old and the new state share it. Setting
                // state again is what notifies observers.
                queue.add(stateMessage)
                state.value = current.copy(queue = queue)
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { current ->
            if (!current.queue.isEmpty()) {
                // The emptiness check above means an empty queue is left alone, and remove is
                // never called on it.
                current.queue.remove()
                state.value = current.copy(queue = current.queue)
            }
        }
    }
}

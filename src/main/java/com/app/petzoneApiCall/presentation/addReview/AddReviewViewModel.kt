/*
 * Drives review submission. An AddReviewEvent reaches onTriggerPDetailEvent, which starts the
 * request through GetProductDetailsData and maps each emitted data state into stateAddReview.
 * Loading, result fields and error text are copied into a new BaseState. State messages go into
 * that state's queue, which is trimmed when OnRemoveHeadFromQueue is sent.
 */
package com.app.petzoneApiCall.presentation.addReview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.productdetails.GetProductDetailsData
import com.app.petzoneApiCall.presentation.base.BaseState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sends a product review and exposes the answer through stateAddReview.
 */
@HiltViewModel
class AddReviewViewModel @Inject constructor(
    private val getProductDetailsData: GetProductDetailsData
) : ViewModel() {

    /**
     * Starts from a default BaseState, and every update assigns a copied state so observers see
     * each change.
     */
    val stateAddReview: MutableLiveData<BaseState> = MutableLiveData(BaseState())

    /**
     * Only AddReview and OnRemoveHeadFromQueue act, and any other event falls through to the empty
     * branch.
     */
    fun onTriggerPDetailEvent(event: AddReviewEvent) {
        when (event) {
            is AddReviewEvent.AddReview -> addReview(
                event.url, event.optionIds, event.nickname, event.title, event.detail, event.productId
            )

            is AddReviewEvent.OnRemoveHeadFromQueue -> removeHeadFromQueue()

            else -> {}
        }
    }

    private fun addReview(
        url: String, optionIds: String, nickname: String, title: String, detail: String, productId: String
    ) {
        // The snapshot is taken once, and loading and result emissions copy from it. Fields
        // changed in the meantime are therefore overwritten, while the message branch below copies
        // the latest value instead.
        val currentState = stateAddReview.value
        // launchIn(viewModelScope) collects on the main thread, which setting LiveData.value
        // requires. It also cancels collection when the ViewModel is cleared.
        getProductDetailsData.executeAddReview(url, optionIds, nickname, title, detail, productId)
            .onEach { dataState ->
                stateAddReview.value = currentState?.copy(isLoading = dataState.isLoading)

                dataState.data?.let { data ->
                    // With no status code the answer is a device error ("528" offline, "529"
                    // failed), which the use case puts in errorMessage.
                    stateAddReview.value = currentState?.copy(
                        isLoading = false,
                        status = data.status,
                        statusCode = data.statusCode,
                        message = if (data.statusCode.isNullOrEmpty()) data.errorMessage else data.message,
                        errorCode = data.errorMessage
                    )
                }
                // A state message ends loading on the current value and is then queued for
                // display.
                dataState.stateMessage?.let { stateMessage ->
                    stateAddReview.value = stateAddReview.value?.copy(isLoading = false)
                    appendToMessageQueue(stateMessage)
                }
            }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        stateAddReview.value?.let { curState ->
            val queue = curState.queue
            // Duplicates and messages meant for no UI component are dropped, so a repeated message
            // is shown only once.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                // The queue was changed in place, and assigning a copy is what notifies observers.
                stateAddReview.value = curState.copy(queue = queue)
            }
        }
    }

    /**
     * An empty queue makes the removal fail, and that failure is caught and logged only when
     * Constants.isLogEnabled is set.
     */
    private fun removeHeadFromQueue() {
        stateAddReview.value?.let { curState ->
            try {
                val queue = curState.queue
                queue.remove() // can throw exception if empty
                stateAddReview.value = curState.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/*
 * Loads one pet's components and folds each DataState from PetDetailsData into state. The loading
 * flag is set first, then the components or the error fields by status code, then any message goes
 * into the queue. The screen sends OnRemoveHeadFromQueue after showing the message at the head.
 */
package com.app.petzoneApiCall.presentation.pets.petDetails

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.pets.PetDetailsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One pet's details, loaded from the pet's query URL.
 */
@HiltViewModel
class PetDetailsViewModel @Inject constructor(
    private val petDetailsData: PetDetailsData
) : ViewModel() {

    /**
     * Starts from PetDetailsState() with empty lists and an empty queue; each update sets a copy,
     * which notifies observers.
     */
    val state: MutableLiveData<PetDetailsState> = MutableLiveData(PetDetailsState())

    fun onTriggerEvent(event: PetDetailsEvent) {
        when (event) {
            is PetDetailsEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }
            is PetDetailsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getComponents(apiEndPoint: String?) {
        // Each call starts its own collection in viewModelScope, which ends when the flow
        // completes or the view model is cleared.
        petDetailsData.execute(apiEndPoint)
            .onEach { dataState ->
                state.value = state.value?.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    when (it.statusCode) {
                        "200", "201", "202" -> {
                            state.value = state.value?.copy(
                                statusCode = it.statusCode,
                                myPetsComponents = it.component ?: arrayListOf()
                            )
                        }
                        else -> {
                            // Codes other than "200", "201" and "202" leave myPetsComponents as it
                            // was and set only the error fields.
                            state.value = state.value?.copy(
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

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            // A message is queued once, and never when its UI component type is None.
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
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                // An empty queue ends here, and the state is not set again.
                Log.d("PetDetailsVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

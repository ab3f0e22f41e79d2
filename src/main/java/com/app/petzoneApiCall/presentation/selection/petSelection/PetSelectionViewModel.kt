/*
 * Loads the pet attribute picker's two lists through PetSelectionData and exposes them as two
 * LiveData: the pet details lists in state and the genders in genderState. Each request returns a
 * flow that is collected in viewModelScope, so the collection stops when the view model is
 * cleared. Every emission first copies its loading flag, then the reply's fields, then queues its
 * message. Messages from both requests, and from Error events, go only into state's queue, which
 * the screen drains with OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.petAttributeSelection.PetSelectionData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads what the pet attribute picker lists: the pet details lists into state, the genders into
 * genderState.
 */
@HiltViewModel
class PetSelectionViewModel @Inject constructor(
    private val petSelectionData: PetSelectionData
) : ViewModel() {

    val state: MutableLiveData<PetSelectionState> = MutableLiveData(PetSelectionState())
    /**
     * Only its loading flag, status fields and genderListData change here; its own queue is never
     * written.
     */
    val genderState: MutableLiveData<PetSelectionState> = MutableLiveData(PetSelectionState())

    /**
     * DeleteAddress is accepted but does nothing.
     */
    fun onTriggerEvent(event: PetSelectionEvent) {
        when (event) {
            is PetSelectionEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }
            is PetSelectionEvent.GetGenderDetails -> {
                getGenderDetails(event.apiEndPoint)
            }
            is PetSelectionEvent.DeleteAddress -> {
            }
            is PetSelectionEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }
            is PetSelectionEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    /**
     * Calls can overlap: a second call starts a second collection, and both write into the same
     * state.
     */
    private fun getComponents(apiEndPoint: String?) {
        petSelectionData.execute(Constants.defaultParameterJasonInput, apiEndPoint)
            .onEach { dataState ->
                state.value = state.value?.copy(isLoading = dataState.isLoading)
                // A reply replaces all four fields, so a null listData from the server clears the
                // lists shown before.
                dataState.data?.let {
                    state.value = state.value?.copy(
                        statusCode = it.statusCode,
                        errorCode = it.errorCode,
                        message = it.message,
                        listData = it.listData
                    )
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    private fun getGenderDetails(apiEndPoint: String?) {
        petSelectionData.executeGetGender(Constants.defaultParameterJasonInput, apiEndPoint)
            .onEach { dataState ->
                genderState.value = genderState.value?.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    genderState.value = genderState.value?.copy(
                        statusCode = it.statusCode,
                        errorCode = it.errorCode,
                        message = it.message,
                        genderListData = it.genderListData
                    )
                }
                // Gender messages join state's queue, not genderState's, so one observer shows the
                // messages of both requests.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Skips a message already in the queue (as doesMessageAlreadyExistInQueue decides) and any
     * whose UI type is None. The queue is changed in place and the copy carries the same Queue
     * object; assigning state.value is what makes observers run again.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                state.value = currentState.copy(queue = queue)
            }
        }
    }

    /**
     * When the queue is empty the catch only logs, and the state is not reposted.
     */
    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                queue.remove() // can throw exception if empty
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("PetSelectionVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

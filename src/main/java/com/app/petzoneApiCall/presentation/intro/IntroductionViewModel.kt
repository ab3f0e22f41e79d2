/*
 * Loads the intro slides into a LiveData state and keeps a queue of messages for the screen to
 * show one at a time. The load starts from init. Messages from its flow, and errors that the
 * screen reports through the Error event, pass the same duplicate and None checks before joining
 * the queue. The screen removes the head with OnRemoveHeadFromQueue after showing it.
 */
package com.app.petzoneApiCall.presentation.intro

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.intro.GetIntroductionData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The intro slides. They are loaded as soon as the view model is created: the screen sends no
 * event for them.
 */
@HiltViewModel
class IntroductionViewModel @Inject constructor(
    private val getIntroductionData: GetIntroductionData
) : ViewModel() {

    val state: MutableLiveData<IntroductionState> = MutableLiveData(IntroductionState())

    init {
        onTriggerEvent(IntroductionEvent.DisplayList)
    }

    fun onTriggerEvent(event: IntroductionEvent) {
        when (event) {
            is IntroductionEvent.DisplayList -> {
                displayList()
            }
            is IntroductionEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            is IntroductionEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }
        }
    }

    private fun displayList() {
        // Inside this block, state is the value read when displayList ran, and this.state is the
        // LiveData. Every emission copies that one snapshot; its queue is the same instance that
        // appendToMessageQueue changes.
        state.value?.let { state ->
            getIntroductionData.execute().onEach { dataState ->
                this.state.value = state.copy(isLoading = dataState.isLoading)
                // The slides of the last emission that is not loading, null when the label file has
                // none.
                if (!dataState.isLoading) {
                    this.state.value = state.copy(isLoading = false, listIntro = dataState.data)
                }
                // Queued after the slides are written, within the same emission.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                // An empty queue only logs, and state is not set again.
                Log.d("IntroductionVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // A duplicate or a None message leaves the state unchanged, and observers get no
            // update.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }
}

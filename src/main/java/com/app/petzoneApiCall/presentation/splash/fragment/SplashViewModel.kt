/*
 * Loads the splash screen's master data and language labels. Each event sent to onTriggerEvent or
 * onTriggerLabelEvent starts a GetSplashData or GetLabelData flow, collected in viewModelScope,
 * and each emission is copied into state or labelState. State messages from either flow go into
 * the one queue held by state, and both remove events pop that queue's head.
 */
package com.app.petzoneApiCall.presentation.splash.fragment

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.splash.GetLabelData
import com.app.petzoneApiCall.business.interactors.splash.GetSplashData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getSplashData: GetSplashData,
    private val getLabelData: GetLabelData,
) : ViewModel() {

    /**
     * Besides master data, this holds the message queue shared by both the splash and label flows.
     */
    val state: MutableLiveData<SplashState> = MutableLiveData(SplashState())

    val labelState: MutableLiveData<LabelState> = MutableLiveData(LabelState())

    fun onTriggerEvent(event: SplashEvent) {
        // Any other SplashEvent subtype is ignored.
        when (event) {
            is SplashEvent.GetMasterData -> {
                getMasterData()
            }
            is SplashEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            else -> {}
        }
    }

    fun onTriggerLabelEvent(event: LabelEvent) {
        when (event) {
            is LabelEvent.GetLabelData -> {
                getLabelData(event.apiEndPoint)
            }
            is LabelEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            else -> {}
        }
    }

    private fun getLabelData(apiEndPoint: String?) {
        val requestParams = Constants.defaultParameterJasonInput
        requestParams.put("langCode",Constants.selectedLanguageIdOrDefault)

        labelState.value?.let { it ->
            getLabelData.executeLabel(requestParams,apiEndPoint).onEach { dataState ->
                labelState.value = it.copy(isLoading = dataState.isLoading)
                Log.e("Label",dataState.data.toString())
                // Replaces the loading-only value set just above; status and statusCode use ?. so
                // they become null on any emission without data.
                labelState.value = it.copy(isLoading = dataState.isLoading, labelData = dataState.data, status = dataState.data?.status, statusCode = dataState.data?.statusCode)
                dataState.stateMessage?.let {
                    // Label messages are queued in state, not labelState.
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun getMasterData() {
        val requestParams = Constants.defaultParameterJasonInput

        // The snapshot it is taken once, so each emission copies from the value at launch and
        // overwrites fields changed elsewhere meanwhile.
        state.value?.let { it ->
            getSplashData.execute(requestParams).onEach { dataState ->
                state.value = it.copy(isLoading = dataState.isLoading)
                state.value = it.copy(isLoading = dataState.isLoading, masterData = dataState.data)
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
                // The queue is mutated in place, so a new SplashState from copy is what makes
                // LiveData notify observers.
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("SplashViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // Duplicates are dropped, and so are messages whose uiComponentType is None.
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    fun clearViewModels() {
        // Replaces both holders with fresh states, which discards loaded data and any queued
        // messages.
        state.value = SplashState(isLoading = false)
        labelState.value = LabelState(isLoading = false)
    }
}

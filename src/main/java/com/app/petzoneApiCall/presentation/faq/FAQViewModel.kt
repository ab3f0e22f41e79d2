/*
 * Loads one FAQ category through FAQData and writes the loading flag, components, status, status
 * code and message into a SettingsState. onTriggerEvent either starts that load or drops the head
 * of the state's message queue.
 */
package com.app.petzoneApiCall.presentation.faq

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.interactors.faq.FAQData
import com.app.petzoneApiCall.presentation.settings.SettingsState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

/**
 * Loads the FAQ list of one category; the page's components land in the state's
 * settingsComponents, as for the settings page.
 */
@HiltViewModel
class FAQViewModel
@Inject constructor(
    private val faqData: FAQData
) : ViewModel() {

    val state: MutableLiveData<SettingsState> = MutableLiveData(SettingsState())

    fun onTriggerEvent(event: FAQEvent) {
        when (event) {
            is FAQEvent.OnComponentReceived -> {
                getFaqList(event.apiEndPoint, event.categoryId)
            }
            is FAQEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getFaqList(apiEndPoint: String?, categoryId: String?) {
        // categoryId is added to the default request parameters; org.json's put with a null value
        // removes the key instead of storing null.
        val params: JSONObject = Constants.defaultParameterJasonInput
        params.put("categoryId", categoryId)

        // No job is kept, so each call starts its own collection in viewModelScope, which ends
        // only when the flow completes or the view model is cleared.
        faqData.execute(params, apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)

            // This loader reads no stateMessage, so it adds nothing to the queue;
            // removeHeadFromQueue only drains it.
            dataState.data?.let { faq ->
                state.value = state.value?.copy(
                    settingsComponents = faq.component,
                    status = faq.status,
                    statusCode = faq.statusCode,
                    message = faq.message
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                // The lambda parameter state shadows the LiveData, hence this.state to write the
                // copy back.
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("FAQViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

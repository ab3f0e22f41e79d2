/*
 * Looks up one policy page through TermsAndConditionsDetailsData, sending the entry's content key
 * with the default parameters, and keeps the returned PageContent and status in state. The flow is
 * collected in viewModelScope, and each emission copies its loading flag before any reply.
 * Messages in the flow are not queued; OnRemoveHeadFromQueue only drains what state already held.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions.details

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsDetailsData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

/**
 * Asks where one policy page is shown, by the content key of its list entry.
 */
@HiltViewModel
class TermsAndConditionDetailsViewModel
@Inject constructor(
    private val termsAndConditionsData: TermsAndConditionsDetailsData
) : ViewModel() {

    val state: MutableLiveData<TermsAndConditionDetailsState> =
        MutableLiveData(TermsAndConditionDetailsState())

    fun onTriggerEvent(event: TermsAndConditionDetailsEvent) {
        when (event) {
            is TermsAndConditionDetailsEvent.OnComponentReceived -> {
                getDetails(event.apiEndPoint, event.content)
            }
            is TermsAndConditionDetailsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getDetails(apiEndPoint: String?, content: String) {
        val params: JSONObject = Constants.defaultParameterJasonInput
        // The content key is written into the body under "content" before the request starts.
        params.put("content", content)

        termsAndConditionsData.execute(params, apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)

            // A reply replaces pageContent, so a null page from the server clears the one shown
            // before.
            dataState.data?.let { details ->
                state.value = state.value?.copy(
                    pageContent = details.pageContent,
                    statusCode = details.statusCode,
                    errorCode = details.errorCode,
                    message = details.message
                )
            }
        }.launchIn(viewModelScope)
    }

    // When the queue is empty the catch only logs, and the state is not reposted.
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("TermsDetailsViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

/*
 * Loads the policy list through TermsAndConditionsData with the default parameters and keeps it in
 * state for the screen and its adapter. The flow is collected in viewModelScope; each emission
 * copies the loading flag and, when a reply is present, the list and status fields. No code here
 * adds to the queue, so OnRemoveHeadFromQueue only drains what the state already held.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the policy pages (terms, privacy...) that the screen lists.
 */
@HiltViewModel
class TermsAndConditionsViewModel
@Inject constructor(
    private val termsAndConditionsData: TermsAndConditionsData
) : ViewModel() {

    val state: MutableLiveData<TermsAndConditionsState> = MutableLiveData(TermsAndConditionsState())

    fun onTriggerEvent(event: TermsAndConditionsEvent) {
        when (event) {
            is TermsAndConditionsEvent.OnComponentReceived -> {
                getTermsAndConditions(event.apiEndPoint)
            }
            is TermsAndConditionsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getTermsAndConditions(apiEndPoint: String?) {
        termsAndConditionsData.execute(Constants.defaultParameterJasonInput, apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)

            // The reply replaces the list, so a null list from the server leaves the adapter with
            // no rows.
            dataState.data?.let { terms ->
                state.value = state.value?.copy(
                    list = terms.list,
                    statusCode = terms.statusCode,
                    errorCode = terms.errorCode,
                    message = terms.message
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
                Log.d("TermsAndConditionsVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
}

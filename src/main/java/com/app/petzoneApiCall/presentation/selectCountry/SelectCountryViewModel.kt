/*
 * Keeps the select-country screen state in LiveData and fills its country list from the
 * GetCountryData flow when the ViewModel is built. onTriggerEvent routes screen events either to a
 * load or to dropping the message just shown. Every state update sets a copy, and those copies
 * share one queue object.
 */
package com.app.petzoneApiCall.presentation.selectCountry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.interactors.selectCountry.GetCountryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SelectCountryViewModel @Inject constructor(private val countryData:  GetCountryData) : ViewModel() {

    val state: MutableLiveData<SelectCountryState> = MutableLiveData(SelectCountryState())

    init {
        // Runs at construction, so the list loads without waiting for an event from the screen.
        onTriggerEvent(SelectCountryEvent.DisplayList)
    }

    fun onTriggerEvent(event: SelectCountryEvent) {
        when (event) {
            is SelectCountryEvent.DisplayList -> {
                displayList()
            }
            is SelectCountryEvent.OnRemoveHeadFromQueue -> {
                clearStateMessage()
            }
            else -> {}
        }
    }

    private fun displayList() {
        // Taken once, so each emission below copies this snapshot rather than the latest state.
        val currentState = state.value

        // A null flow is skipped; the collection runs in viewModelScope and stops when the
        // ViewModel is cleared.
        countryData.execute()
            ?.onEach { dataState ->
                state.value = currentState?.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    state.value = currentState?.copy(
                        listCountry = it
                    )
                }
                // A failure's message goes into the queue, which the screen shows.
                dataState.stateMessage?.let { stateMessage ->
                    state.value = currentState?.copy(queue = currentState.queue.apply { add(stateMessage) })
                }
            }?.launchIn(viewModelScope)
    }

    /**
     * Drops the message at the head of the queue once the screen has shown it.
     */
    fun clearStateMessage() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                // A new copy is set so observers hear the change; an empty queue is caught below
                // and only logged.
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("SelectCountryVM", "clearStateMessage: Nothing to remove from DialogQueue")
            }
        }
    }
}

/*
 * Holds the region selection screen's RegionState in LiveData and fills it from GetRegionData. The
 * first load starts when the view model is built, and later pages come through NextPage events.
 * Each flow emission copies the state to set the loading flag and the data. An "Invalid page."
 * message marks the query as exhausted. Any other message joins the state's queue unless it is
 * already there or has no UI type.
 */
package com.app.petzoneApiCall.presentation.selection

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.region.GetRegionData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SelectionViewModel @Inject constructor(
    private val regionData: GetRegionData
) : ViewModel() {
    /**
     * Starts from a default RegionState. Each change replaces the whole value with a copy, so
     * observers are notified every time.
     */
    val state: MutableLiveData<RegionState> = MutableLiveData(RegionState())

    init {
        // Loads the first data as soon as the view model exists, without waiting for the UI to
        // ask.
        onTriggerEvent(RegionEvent.DisplayList)
    }

    fun onTriggerEvent(event: RegionEvent) {

        when (event) {

            is RegionEvent.DisplayList -> {
                displayList()
            }
            is RegionEvent.NextPage -> {
                Log.e("list", "RegionEvent.DisplayList")
                nextPage()
            }

        }

    }

    private fun displayList() {
        // This snapshot is taken once. Every emission below copies it rather than the current
        // value, so each emission starts from the state as it was when the load began.
        val state = state.value
        regionData.execute().onEach { dataState ->
            this.state.value = state?.copy(isLoading = dataState.isLoading)


            dataState.data?.let { data ->
                Log.e("list", "displayList " + data)

                this.state.value = state?.copy(
                    isLoading = false,
                    data = data
                )

            }


            dataState.stateMessage?.let {

                // The check matches on message text. A response naming an invalid page ends paging
                // instead of being queued for display.
                if (it.response.message?.contains("Invalid page.") == true) {
                    // If the queried page was too high
                    onUpdateQueryExhausted(true)

                } else {

                    appendToMessageQueue(it)

                }
            }

        }.launchIn(viewModelScope)


    }

    private fun nextPage() {
        // The page goes up first. Each emission below copies the current state, so the new page
        // number and a later exhausted flag are kept.
        incrementPageNumber()



        regionData.execute().onEach { dataState ->
            this.state.value = this.state.value?.copy(isLoading = dataState.isLoading)


            dataState.data?.let { data ->
                Log.e("list", "nextPage " + data)

                this.state.value = this.state.value?.copy(
                    isLoading = false,
                    data = data
                )

            }

            dataState.stateMessage?.let {

                if (it.response
                        .message?.contains("Invalid page.") == true
                ) {

                    // If the queried page was too high
                    onUpdateQueryExhausted(true)

                } else {

                    appendToMessageQueue(it)
                }
            }
        }.launchIn(viewModelScope)


    }

    /**
     * Does nothing while the state is null. Otherwise the page goes up by one, for example from 2
     * to 3.
     */
    private fun incrementPageNumber() {
        state.value?.let {
            this.state.value = it.copy(page = it.page + 1)
        }
    }

    private fun onUpdateQueryExhausted(isExhausted: Boolean) {
        state.value?.let {
            this.state.value = it.copy(isExhausted = isExhausted)
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            // Messages that doesMessageAlreadyExistInQueue reports as present are dropped, and so
            // are messages whose type is UIComponentType.None.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue))
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    // The message is added to the existing queue list in place. The copy below
                    // then assigns a new state value holding that same list, which notifies
                    // observers.
                    queue.add(stateMessage)

                    this.state.value = state.copy(
                        queue = queue
                    )
                }
        }
    }


}

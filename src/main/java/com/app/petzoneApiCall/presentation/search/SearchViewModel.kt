/*
 * Sends a product search for typed text and turns the results into screen state. The flow is: an
 * event goes to onTriggerEvent, which builds a JSON request body, and GetSearchData.execute
 * returns a flow of results. Each result is copied into the LiveData state, and any message it
 * carries is queued. Only one search flow runs at a time, because a new search cancels the
 * previous job. The remaining internal methods only forward SearchFragment calls, and the two
 * analytics events send a request without keeping its result.
 */
package com.app.petzoneApiCall.presentation.search

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.ModelKlevuSearch
import com.app.petzoneApiCall.business.domain.model.Record
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.search.GetSearchData
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONObject
import com.app.petzoneApiCall.presentation.search.triggerSearchAnalytics as sendSearchAnalytics
import com.app.petzoneApiCall.presentation.search.updateSearchResults as applyResults

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchList: GetSearchData,
) : ViewModel() {

    /**
     * Holds the one screen state: loading flag, search payload and message queue; it starts as an
     * empty SearchStateKlevu, so value is non-null unless something sets it to null.
     */
    val state: MutableLiveData<SearchStateKlevu> = MutableLiveData(
            SearchStateKlevu()
    )

    /**
     * Handle to the running search collection, kept so the next search can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * searchedText is read only for GetSearchData; the analytics and tracking events ignore it,
     * and every other event type does nothing.
     */
    fun onTriggerEvent(event: SearchEvent, searchedText: String) {
        when (event) {
            is SearchEvent.GetSearchData -> {
                getSearchData(event.apiEndPoint, searchedText)
            }

            is SearchEvent.KlevuSearchAnalytics -> {

                klevuSearchAnalytics(event.apiEndPoint)

            }

            is SearchEvent.KlevuProductTracking -> {

                klevuProductTracking(event.apiEndPoint)

            }

            else -> {}
        }
    }

    private fun getSearchData(apiEndPoint: String?, searchedText: String) {
        // Builds
        // {"recordQueries":[{"id":"productSearch","typeOfRequest":"SEARCH","settings":{"limit":50,"typeOfRecords":["KLEVU_PRODUCT"],"query":{"term":searchedText}}}],"context":{"apiKeys":[key]}};
        // settings and the array are filled after being attached, which works because org.json
        // keeps the object reference rather than a copy.
        var finalJson = JSONObject()
        var recordQuery = JSONObject()
        var queryWrapper = JSONObject()
        var settings = JSONObject()
        var queryTerm = JSONObject()

        recordQuery.put("id", "productSearch")
        recordQuery.put("typeOfRequest", "SEARCH")
        recordQuery.put("settings", settings)
        queryTerm.put("term", searchedText)
        queryWrapper.put("query", queryTerm)
        settings.put("limit", 50)
        var typeOfRecordsarray = JSONArray()
        settings.put("typeOfRecords", typeOfRecordsarray)
        typeOfRecordsarray.put("KLEVU_PRODUCT")
        settings.put("query", queryTerm)
        var recordQueriesArray = JSONArray()
        recordQueriesArray.put(recordQuery)

        var context = JSONObject()
        var apikeys = JSONArray()
        apikeys.put(Utility.getKlevuKey())
        context.put("apiKeys", apikeys)
        finalJson.put("recordQueries", recordQueriesArray)
        finalJson.put("context", context)

        val currentState = state.value
        // If state were null no request is sent at all.
        currentState?.let {
            // Cancelling first stops a slower earlier search from writing its results over a newer
            // one.
            searchJob?.cancel()
            searchJob = searchList.execute(finalJson, apiEndPoint).onEach { dataState ->
                // A null payload passes through and sets data to null.
                state.value =
                    currentState.copy(isLoading = dataState.isLoading, klevuData = dataState.data)
                // Messages go through the queue filter instead of being stored directly.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }


            }.launchIn(viewModelScope)
        }
    }


    /**
     * Adds a message only if it is not already queued and has a UI component other than None; the
     * queue list is changed in place, then state is set again so observers are notified.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {

        val currentState = state.value
        currentState?.let {
            val queue = it.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    state.value = currentState.copy(queue = queue)
                }
            }
        }
    }

    /** Shows a new search state on the screen. */
    internal suspend fun handleSearchState(state: SearchStateKlevu?, fragment: SearchFragment) {
        fragment.handleKlevuState(state)
    }

    /** Puts the found records into the screen's result list. */
    internal fun applySearchResults(fragment: SearchFragment, newData: List<Record>) {
        fragment.applyResults(newData)
    }

    internal fun bindSearchUi(fragment: SearchFragment) {
        fragment.bindBackButton()
    }

    /** Searches for the text typed (or spoken, or scanned) so far. */
    internal suspend fun runSearchQuery(fragment: SearchFragment, s: Editable) {
        fragment.searchAfterTextChanged(s)
    }

    internal fun loadRecentSearches(fragment: SearchFragment) {
        fragment.showRecentSearch()
    }

    internal fun showProductDetails(fragment: SearchFragment) {
        fragment.navigateToProductDetails()
    }

    internal fun showRecentProductDetails(fragment: SearchFragment) {
        fragment.navigateToRecentProductDetails()
    }

    /**
     * Forwards the latest search payload to the fragment's analytics call.
     */
    internal fun runSearchAnalytics(klevuData: ModelKlevuSearch, fragment: SearchFragment) {
        fragment.sendSearchAnalytics(klevuData)
    }

    /**
     * The flow is collected in viewModelScope only so the request runs; its emissions do not touch
     * state, and the request stops if the ViewModel is cleared.
     */
    private fun klevuSearchAnalytics(apiEndPoint: String?) {
        searchList.sendEvent(apiEndPoint).launchIn(viewModelScope)
    }

    /**
     * Same request path as search analytics; only the event's endpoint differs.
     */
    private fun klevuProductTracking(apiEndPoint: String?) {
        searchList.sendEvent(apiEndPoint).launchIn(viewModelScope)
    }

}

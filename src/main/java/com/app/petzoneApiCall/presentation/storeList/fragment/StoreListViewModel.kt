/*
 * Drives the store list screen: onTriggerEvent either starts a GetStoresList request or pops the
 * head of the message queue. Each emission of the request flow becomes a copy of StoreListState
 * posted to storeState. Status codes are grouped into success, redirect or client error, and
 * everything else. Any state message is appended to the queue after that emission's state is
 * written, and the Fragment removes it later with OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.storeList.fragment

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.storelist.GetStoresList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@HiltViewModel
class StoreListViewModel
@Inject constructor(
    private val getStoresList: GetStoresList
) : ViewModel() {
    // Seeded with a default state so the let blocks below run from the first event.
    val storeState: MutableLiveData<StoreListState> = MutableLiveData(
        StoreListState()
    )
// Holds noOfItems from the last non-empty successful response. It stays an empty string until one
// arrives, and it is outside storeState, so observers are not notified when it changes.
var numItemsCount = ""
    fun onTriggerEvent(event: StoreListEvent) {

        when (event) {
            is StoreListEvent.OnComponentReceived -> {
                getStoreListData(
                    event.apiEndPoint,
                )
            }
            is StoreListEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            else -> {}
        }
    }
    private fun getStoreListData(apiEndPoint: String?) {

        // The request body carries only the default parameters; apiEndPoint goes to the interactor
        // separately.
        val jsonQuery = JSONObject()
        jsonQuery.put("defaultParameters", Constants.defaultParameterJasonInput)

        // every update is copied from the state captured when the request started
        storeState.value?.let {
            // Collected in viewModelScope, so collection stops when the ViewModel is cleared. A
            // second call starts another collection alongside the first.
            getStoresList.execute(jsonQuery, apiEndPoint)
                .onEach { dataState ->

                    storeState.value = it.copy(
                        isLoading = dataState.isLoading
                    )

                    val storeListData = dataState.data

                    // When data is null, the else branch runs and posts a null statusCode and
                    // message.
                    when (storeListData?.statusCode) {
                        "200", "201", "202" -> {
                            // An empty component list posts the fixed message "530" instead of the
                            // server message and leaves mStoreList as captured. A null component
                            // is not size 0, so it takes the other branch.
                            if (storeListData.component?.size == 0) {
                                storeState.value = it.copy(
                                    statusCode = storeListData.statusCode,
                                    errorCode = storeListData.errorCode,
                                    message = "530"
                                )
                            } else {
                                storeListData.noOfItems?.let { noOfItems ->
                                    setNumItems(noOfItems)
                                }
                                // For example, a 200 response with three components replaces
                                // mStoreList with them, while statusCode keeps its captured value
                                // on this path.
                                storeState.value = storeListData.component?.let { component ->
                                    it.copy(mStoreList = component)
                                } ?: it
                            }
                        }
                        "300", "302", "303",
                        "400", "401", "402", "403", "404" -> {
                            storeState.value = it.copy(
                                statusCode = storeListData.statusCode,
                                errorCode = storeListData.errorCode,
                                message = storeListData.message
                            )
                        }
                        else -> {
                            storeState.value = it.copy(
                                isLoading = dataState.isLoading,
                                statusCode = storeListData?.statusCode,
                                message = storeListData?.message
                            )
                        }
                    }

                    // Appended after the state writes above, so it is the last update of each
                    // emission.
                    dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                    }

                }.launchIn(viewModelScope)
        }

    }

    private fun setNumItems(noOfItems: String) {
        numItemsCount = noOfItems
    }

    private fun removeHeadFromQueue() {
        storeState.value?.let {
            try {
                // Data class copy is shallow, so every copy of the state shares this queue object.
                // Removing here also changes the state captured by a running request.
                val queue = it.queue
                queue.remove() // can throw exception if empty
                storeState.value = it.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("StoreListViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    // Skipped when an equal message is already queued or its component type is None, so no message
    // is shown twice and None messages never reach the Fragment.
    private fun appendToMessageQueue(stateMessage: StateMessage){
        storeState.value?.let {
            val queue = it.queue
            if(!doesMessageAlreadyExistInQueue(
                    stateMessage = stateMessage,
                    queue = queue
                )
                &&
                stateMessage.response.uiComponentType !is UIComponentType.None){
                queue.add(stateMessage)
                storeState.value = it.copy(queue = queue)
            }
        }
    }
}

/*
 * Loads award data through GetAwardList and exposes it as AwardListState in LiveData, together
 * with the loading status and pending messages. Events arrive through onTriggerEvent. A component
 * event starts a flow collected in viewModelScope, an error is queued, and a remove request pops
 * the head of the queue. Each flow emission updates isLoading, stores count, componentId and
 * isActive in plain fields when they are present, replaces the list, and queues any state message.
 * A message is queued only once, and only if it carries a visible UI component.
 */
package com.app.petzoneApiCall.presentation.awardlist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.awardlist.GetAwardList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AwardListViewModel @Inject constructor(
    private val getAwardList: GetAwardList
) : ViewModel(){

    val awardState = MutableLiveData(AwardListState())
    private var numItemsCount = ""
    var componentId = ""
    var isActive = ""

    fun onTriggerEvent(event: AwardListEvent) {
        when (event) {
            is AwardListEvent.OnComponentReceived ->{
                getAwardListData(event.apiEndPoint)
            }
            is AwardListEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }
            is AwardListEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getAwardListData(apiEndPoint: String?){
        // Every emission copies from the state read when loading started, not from the latest
        // LiveData value.
        awardState.value?.let {
            getAwardList.execute(apiEndPoint).onEach { dataState ->
                awardState.value = it.copy(isLoading = dataState.isLoading)
                dataState.data?.let { contentTabsData ->
                    if(contentTabsData.contentTabData?.size != 0){
                        contentTabsData.count?.let { count -> setNumItems(count) }
                        contentTabsData.componentId?.let {componentId-> this.componentId = componentId }
                        contentTabsData.isActive?.let {isActive-> this.isActive = isActive }

                        contentTabsData.let { model ->
                            awardState.value = it.copy(
                                contentTabData = model.contentTabData
                            )
                        }
                    }

                }
                dataState.stateMessage?.let { stateMessage -> appendToMessageQueue(stateMessage) }

            }.launchIn(viewModelScope)
        }
    }

    private fun setNumItems(noOfItems: String){
        numItemsCount = noOfItems
    }

    private fun removeHeadFromQueue() {
        awardState.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                awardState.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("AwardListVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        awardState.value?.let { state ->
            val queue = state.queue
            // A message already in the queue is dropped, and so is one whose component type is
            // None, so no message is shown twice.
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage,queue)
                && stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue.add(stateMessage)
                awardState.value = state.copy(queue = queue)
            }
        }
    }
}

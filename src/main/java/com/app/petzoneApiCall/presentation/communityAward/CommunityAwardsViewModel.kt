/*
 * Loads three parts of the community awards screen, header static data, pet categories and award
 * content, and exposes each as its own LiveData state. onTriggerEvent routes each event to one
 * private method. Each fetch collects a flow from the interactor in viewModelScope, writing the
 * loading flag, the loaded fields and any messages as they arrive. Every message, from any fetch
 * or from an Error event, goes into one queue kept on the header state, which the screen drains by
 * sending OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.communityAward.GetCommunityAwardsList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CommunityAwardsViewModel @Inject constructor(
    private val getCommunityAwards: GetCommunityAwardsList
) :
    ViewModel() {

    /**
     * Starts with a default state, so the ?.let guards below run unless something sets the value
     * to null; the field is public and mutable.
     */
    val getHeaderStaticDataState: MutableLiveData<GetStaticDataState> =
        MutableLiveData(GetStaticDataState())

    val getPetCategoryState: MutableLiveData<GetPetCategoryState> =
        MutableLiveData(GetPetCategoryState())

    val getAwardContentState: MutableLiveData<GetAwardContentState> =
        MutableLiveData(GetAwardContentState())

    fun onTriggerEvent(event: CommunityAwardsEvent) {

        when (event) {

            is CommunityAwardsEvent.GetHeaderStaticData -> {
                getAwardStaticData(event.apiEndPoint)
            }

            is CommunityAwardsEvent.GetPetCategory -> {
                getPetCategory(event.apiEndPoint)
            }

            is CommunityAwardsEvent.GetAwardContent -> {
                getAwardContent(event.apiEndPoint)
            }

            is CommunityAwardsEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }

            is CommunityAwardsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    /**
     * Each call launches a new collection and does not cancel an earlier one, so triggering twice
     * runs two flows writing the same state.
     */
    private fun getAwardStaticData(apiEndPoint: String?) {
        // staticDataState is a snapshot taken before collection starts. Every emission copies from
        // it, so fields not named keep the snapshot's values, not the latest ones, and the data
        // copy keeps the snapshot's isLoading.
        getHeaderStaticDataState.value?.let { staticDataState ->
            getCommunityAwards.executeGetStaticData(apiEndPoint).onEach { dataState ->

                getHeaderStaticDataState.value = staticDataState.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    // copy reuses the snapshot's queue object, so messages added to that queue in
                    // the meantime survive this overwrite.
                    getHeaderStaticDataState.value = staticDataState.copy(
                        componentId = it.componentId,
                        isActive = it.isActive,
                        contentTabHeaderData = it.contentTabHeaderData,
                        contentTabFooterData = it.contentTabFooterData,
                        backgroundImageData = it.backgroundImageData
                    )
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Same pattern as the header fetch, writing categoryTabData; its messages still go to the
     * header state's queue.
     */
    private fun getPetCategory(apiEndPoint: String?) {
        getPetCategoryState.value?.let { petCategoryState ->
            getCommunityAwards.executeGetPetCategory(apiEndPoint).onEach { dataState ->

                getPetCategoryState.value = petCategoryState.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    getPetCategoryState.value = petCategoryState.copy(
                        componentId = it.componentId,
                        isActive = it.isActive,
                        categoryTabData = it.categoryTabData
                    )
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Same pattern for award content, writing contentTabData into its own state.
     */
    private fun getAwardContent(apiEndPoint: String?) {
        getAwardContentState.value?.let { awardContentState ->
            getCommunityAwards.executeGetAwardContent(apiEndPoint).onEach { dataState ->

                getAwardContentState.value = awardContentState.copy(isLoading = dataState.isLoading)
                dataState.data?.let {
                    getAwardContentState.value = awardContentState.copy(
                        componentId = it.componentId,
                        isActive = it.isActive,
                        contentTabData = it.contentTabData
                    )
                }
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Removes the head message and sets a copy so header observers are notified; an empty queue
     * ends in the catch, which only logs.
     */
    private fun removeHeadFromQueue() {
        getHeaderStaticDataState.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                getHeaderStaticDataState.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("CommunityAwardsVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    // All messages are queued on the header state, skipping duplicates and messages without UI
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        getHeaderStaticDataState.value?.let { state ->
            val queue = state.queue
            if (!doesMessageAlreadyExistInQueue(
                    queue = queue,
                    stateMessage = stateMessage
                )
            ) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // Setting a new copy is what notifies header observers; the add alone changes
                    // the queue in place without telling them.
                    getHeaderStaticDataState.value = state.copy(queue = queue)
                }
            }
        }
    }
}

/*
 * Holds the redeem screen's state in two LiveData objects and fills them from flows returned by
 * GetRedeemData. The screen sends RedeemEvent values to onTriggerEvent. That call either builds a
 * paged query URL for the redeem list or a JSON body for revealing a code, then collects the
 * resulting flow in viewModelScope. Each emission first writes its loading flag into state, then,
 * when it carries data, copies the fields chosen by the status code string. Messages from the
 * reveal-code flow go into a queue inside RevealCode, which the screen drains one head at a time
 * with OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.redeem

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.datasource.network.redeem.Redeem
import com.app.petzoneApiCall.business.datasource.network.redeem.RevealCode
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.redeem.GetRedeemData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedeemViewModel
@Inject
constructor(
    private val getRedeemData: GetRedeemData
) : ViewModel(){

    val redeemState: MutableLiveData<Redeem> = MutableLiveData(Redeem())
    val revealCodeState: MutableLiveData<RevealCode> = MutableLiveData(RevealCode())

    // Any event type not listed below is ignored.
    fun onTriggerEvent(event: RedeemEvent) {
        when (event) {
            is RedeemEvent.OnCallNewRedeem -> {
                getRedeem(event.apiEndPoint, event.type, event.page)
            }
            is RedeemEvent.OnCallRevealCode -> {
                callRevealCode(event.apiEndPoint, event.orderRef, event.revealCode)
            }
            is RedeemEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            else -> {}
        }
    }
    private fun getRedeem(apiEndPoint: String?, type: String?, page: String?){
        // Page size is fixed at 10, and Kotlin templates print null arguments as the text "null".
        // For example, endpoint "list", type "a" and page "2" give
        // "list?type=a&PageSize=10&Page=2".
        val apiUrl = "$apiEndPoint?type=$type&PageSize=10&Page=$page"
        // Every emission below copies from this one snapshot, not from the latest value. A later
        // emission therefore replaces fields written by an earlier one instead of merging with
        // them. If the snapshot is null, every copy is null.
        val currentRedeemState = redeemState.value

        getRedeemData.executeRedeem(apiUrl).onEach { dataState ->
            redeemState.value = currentRedeemState?.copy(
                isLoading = dataState.isLoading
            )
            // Only the success codes 200, 201 and 202 store the payload's data. The codes 300, 302
            // and 303 keep success and message. Any other code keeps only message and status code.
            dataState.data?.let {data ->
                when(data.statusCode) {
                    "200", "201", "202" -> {
                        redeemState.value = currentRedeemState?.copy(
                            success = data.success,
                            message = data.message,
                            data = data.data,
                            statusCode = data.statusCode,
                        )
                    }
                    "300", "302", "303" -> {
                        redeemState.value = currentRedeemState?.copy(
                            success = data.success,
                            message = data.message,
                            statusCode = data.statusCode,
                        )
                    }
                    else -> {
                        redeemState.value = currentRedeemState?.copy(
                            message = data.message,
                            statusCode = data.statusCode,
                        )
                    }
                }

            }
        }.launchIn(viewModelScope)
    }
    private fun callRevealCode(apiEndPoint: String?, orderRef: String?, revealCode: String?){
        // The two request fields are added on top of the default parameter object.
        val jsonParam = Constants.getDefaultParameterJasonInput()
        jsonParam.put("orderReference", orderRef)
        jsonParam.put("serialCode", revealCode)
        // Same snapshot rule as in getRedeem: each emission's copy starts from this value.
        val currentRevealCodeState = revealCodeState.value

        getRedeemData.executeRevealCode(apiEndPoint, jsonParam).onEach { dataState ->
            revealCodeState.value = currentRevealCodeState?.copy(
                isLoading = dataState.isLoading
            )
            // Unlike the redeem list, reveal-code results have a separate branch for 400 to 404.
            // That branch keeps the success flag and error but not the data.
            dataState.data?.let {data ->
                when(data.statusCode) {
                    "200", "201", "202" -> {
                        revealCodeState.value = currentRevealCodeState?.copy(
                            success = data.success,
                            message = data.message,
                            error = data.error,
                            data = data.data,
                            statusCode = data.statusCode,
                        )
                    }
                    "300", "302", "303" -> {
                        revealCodeState.value = currentRevealCodeState?.copy(
                            message = data.message,
                            statusCode = data.statusCode,
                        )
                    }
                    "400", "401", "402", "403", "404" -> {
                        revealCodeState.value = currentRevealCodeState?.copy(
                            success = data.success,
                            message = data.message,
                            error = data.error,
                            statusCode = data.statusCode,
                        )
                    }
                    else -> {
                        revealCodeState.value = currentRevealCodeState?.copy(
                            message = data.message,
                            statusCode = data.statusCode,
                        )
                    }
                }
            }
            // This runs whether or not the emission carried data, so a message can be queued
            // alongside a data update.
            dataState.stateMessage?.let {
                appendToMessageQueue(it)
            }
        }.launchIn(viewModelScope)
    }
    private fun removeHeadFromQueue() {
        val currentRevealCodeState = revealCodeState.value
        // A null state skips the removal entirely.
        currentRevealCodeState?.let {
            try {
                val queue = currentRevealCodeState.queue
                queue.remove() // can throw exception if empty
                // The queue is changed in place, and the state is copied so observers receive a
                // new value.
                revealCodeState.value = currentRevealCodeState.copy(
                    queue = queue
                )
            } catch (e: Exception) {
                if (Constants.isLogEnabled) Log.d("RedeemVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }
    private fun appendToMessageQueue(stateMessage: StateMessage) {

        val currentRevealCodeState = revealCodeState.value
        currentRevealCodeState?.let {
            val queue = currentRevealCodeState.queue
            // A message already in the queue is not added again. Messages whose UI component type
            // is None are never queued, so they never reach the screen.
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage, queue = queue)) {
                if(stateMessage.response.uiComponentType !is UIComponentType.None){
                    queue.add(stateMessage)
                    revealCodeState.value = currentRevealCodeState.copy(queue = queue)
                }
            }
        }
    }
}

/*
 * Loads one page of reviews through MyReviewData and publishes the result as MyReviewState in
 * LiveData. An OnComponentReceived event passes the endpoint and page number to getComponents.
 * getComponents builds the request JSON, collects the returned flow in viewModelScope, and maps
 * each emission's status code onto a copy of the state. Messages carried by emissions go through
 * appendToMessageQueue, which drops duplicates and those with no UI component.
 */
package com.app.petzoneApiCall.presentation.myReview

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.myReview.MyReviewData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@HiltViewModel
class MyReviewViewModel
@Inject
constructor(
    private val myReviewData: MyReviewData
) : ViewModel() {


    val state: MutableLiveData<MyReviewState> = MutableLiveData (MyReviewState())

    fun onTriggerEvent(event: MyReviewEvent) {
        when(event){
            is MyReviewEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint,event.pageNumber)
            }
        }
    }

    private fun getComponents(apiEndPoint : String,pageNumber : String) {
        // pageSize is always 20 and pageNo is the caller's string, both put into the JSON object
        // obtained from Constants.
        val jsonObject: JSONObject = Constants.defaultParameterJasonInput
        jsonObject.put("pageSize", "20")
        jsonObject.put("pageNo", pageNumber)

        // The state is read once here, and every emission below copies this snapshot. A field set
        // by an earlier emission, such as isLoading, is therefore not kept in later copies, and if
        // state.value is null every update stays null.
        val currentState = state.value
        myReviewData.execute(jsonObject,apiEndPoint).onEach { dataState ->

            this.state.value = currentState?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { it ->
                Log.e("profileList", "${it}")
                // Codes are compared as strings. The 2xx group stores data, the listed 3xx/4xx
                // codes record status, error code and message, and any other code keeps the
                // snapshot's errorCode.
                when(it.statusCode) {

                    "200", "201", "202" -> {
                        // An empty 2xx result stores the code "530" as message instead of the
                        // server message and leaves reviewComponents unchanged.
                        if(it.component.isNullOrEmpty()){
                            this.state.value = currentState?.copy(
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                message = "530"
                            )
                        }else {
                            this.state.value = currentState?.copy(
                                reviewComponents = it.component as ArrayList<Components>,
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                message = it.message
                            )
                            Log.e("profileList", "${it.component}")
                        }
                    }
                    "300", "302", "303",
                    "400", "401", "402",
                    "403", "404" -> {
                        this.state.value = currentState?.copy(
                            statusCode = it.statusCode,
                            errorCode = it.errorCode,
                            message = it.message
                        )
                    }
                    else -> this.state.value = currentState?.copy(statusCode = it.statusCode,message = it.message)
                }
            }

            // Runs after the data step, so the message is queued onto the state that step just
            // set.
            dataState.stateMessage?.let {

                appendToMessageQueue(it)
            }

        }.launchIn(viewModelScope)
    }
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        // Reads the live value, not the snapshot, so the message joins the most recent queue.
        state.value?.let { state ->
            val queue = state.queue
                if (!doesMessageAlreadyExistInQueue(
                        stateMessage = stateMessage,
                        queue = queue
                    )
                ) {
                    if(stateMessage.response.uiComponentType !is UIComponentType.None){
                        // The queue is changed in place and then set again through copy so
                        // observers receive a new value.
                        queue.add(stateMessage)
                        this.state.value = state.copy(queue = queue)
                    }
                }
        }
    }
    fun clearState(){
        // Drops all data and queued messages, returning to the defaults.
        this.state.value=MyReviewState()
    }
}

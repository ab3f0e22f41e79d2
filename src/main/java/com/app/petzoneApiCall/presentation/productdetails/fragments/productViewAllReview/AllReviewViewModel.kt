/*
 * Loads one page of product reviews and publishes the result as AllReviewState through LiveData. A
 * screen sends OnComponentReceived to onTriggerEvent, which builds the request parameters and
 * collects the MyReviewData flow in viewModelScope. Each emission is mapped by its status code
 * onto a copy of the state taken before the request, and any attached StateMessage is then queued.
 * clearStateData resets everything to defaults.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview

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

@HiltViewModel
class AllReviewViewModel @Inject
constructor(
    private val myReviewData: MyReviewData
) : ViewModel()  {
     // Starts with a default state, so the snapshot read in getComponents is non-null on the first
     // request.
     val state : MutableLiveData<AllReviewState> = MutableLiveData( AllReviewState())


      // Only OnComponentReceived is handled, and any other event does nothing.
      fun onTriggerEvent(event: AllReviewEvent) {
          if(event is AllReviewEvent.OnComponentReceived){
              getComponents(event.apiEndPoint,event.pageNumber,event.productId)
          }
    }





    private fun getComponents(apiEndPoint: String,pageNumber:String,productId:String?) {
        val defaultParameterJsonInput = Constants.defaultParameterJasonInput
        // Page size is fixed at 20 and pageNo is passed as received, so product "p1" page "3"
        // sends productId "p1", pageSize "20" and pageNo "3".
        defaultParameterJsonInput.put(
            "productId",
            "$productId"
        )
        defaultParameterJsonInput.put(
            "pageSize",
            "20")
        defaultParameterJsonInput.put(
            "pageNo",
            pageNumber)

        // Snapshot taken before the request; every emission is copied from it
        val currentState = state.value

        // Each emission first publishes its loading flag on a copy of the snapshot before the
        // status code is examined.
        myReviewData.execute(defaultParameterJsonInput,apiEndPoint)
            .onEach { dataState ->
                state.value=currentState?.copy(
                    isLoading = dataState.isLoading
                )

                dataState.data?.let { data ->
                    Log.e("profileList",data.toString())

                    data.let { data ->
                        when (data.statusCode) {

                            "400",
                            "401",
                            "402",
                            "403",
                            "404",
                            "300",
                            "302",
                            "303", -> {

                                // Redirect and client-error codes keep the snapshot's review list
                                // and record only the status, error code and server message.
                                state.value = currentState?.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message
                                )

                            }

                            "200",
                            "201",
                            "202",
                            -> {
                                // A success with a null or empty list leaves reviewComponents as
                                // in the snapshot and stores the literal "530" instead of the
                                // server message.
                                if (data.component.isNullOrEmpty()) {
                                    state.value= currentState?.copy(
                                        statusCode = data.statusCode,
                                        errorCode = data.errorCode,
                                        message = "530"
                                    )

                                } else {
                                    // The fetched list replaces reviewComponents rather than being
                                    // added to it, so requesting page 2 shows only page 2's
                                    // reviews.
                                    state.value = currentState?.copy(
                                        reviewComponents = data.component as ArrayList<Components>,
                                        statusCode = data.statusCode,
                                        errorCode = data.errorCode,
                                        message = data.message
                                    )


                                }
                            }

                            else -> {
                                // Any other code, such as "500", copies statusCode and message
                                // while errorCode stays as in the snapshot.
                                state.value = currentState?.copy(
                                    statusCode = data.statusCode,
                                    message = data.message
                                )
                            }

                        }//END - when
                    }
                }

                // Runs after the status handling, so the message is queued onto whatever state
                // this emission just published.
                dataState.stateMessage?.let {

                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Appends the message to the queue if it is not already there and is not of type None,
     * then sets the queue back to the state.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        // Reads the live state, not the request snapshot, and queues nothing if it is null.
        state.value?.let { state ->
            val queue = state.queue

            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {

                if (!(stateMessage.response.uiComponentType is UIComponentType.None)) {

                    // The queue is changed in place, and the copy holding it is reassigned so
                    // LiveData observers are notified.
                    queue.add(stateMessage)

                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    fun clearStateData() {
        // Replaces the whole state, dropping loaded reviews, status fields and queued messages.
        this.state.value = AllReviewState()
    }





}

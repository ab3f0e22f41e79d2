/*
 * Turns MyPetsEvent values into calls on MyPetsData and collects each returned flow in
 * viewModelScope, copying what it emits into one of two LiveData holders. The state holder
 * receives the pet component list, and deletePet receives the removal result. Both request
 * builders put their keys into the object read from Constants.defaultParameterJasonInput. Messages
 * from either flow go into the queue kept in state, which the UI empties one message at a time
 * through OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.pets

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.pets.MyPetsData
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyPetsViewModel
@Inject
constructor(
    private val myPetsData: MyPetsData
) : ViewModel() {
    // Holds the loaded component list together with the message queue that both flows feed.
    val state: MutableLiveData<MyPetsState> = MutableLiveData(MyPetsState())
    // Kept separate so that a delete response never replaces the list held in state.
    val deletePet: MutableLiveData<MyPetsState> = MutableLiveData(MyPetsState())


    // Each call launches a new collector in viewModelScope, so a repeated event runs alongside
    // earlier ones rather than cancelling them.
    fun onTriggerEvent(event: MyPetsEvent) {
        when (event) {

            is MyPetsEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint)
            }
            is MyPetsEvent.DeletePet -> {
                deletePet(event.apiEndPoint, event.petId)
            }
            is MyPetsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }



    private fun deletePet(apiEndPoint: String?, petId: String?) {
        val defaultParameterJasonInput = Constants.defaultParameterJasonInput
        defaultParameterJasonInput.put("petId", petId)
        // This snapshot is taken once, before collection starts, and every emission copies from
        // it. A data emission therefore drops the isLoading value set by the earlier copy and
        // takes the snapshot's value instead.
        val state = deletePet.value
        myPetsData.removePet(
            defaultParameterJasonInput,
            apiEndPoint
        )
            .onEach {
                deletePet.value = state?.copy(
                    isLoading = it.isLoading
                )
                it.data?.let {
                    deletePet.value = state?.copy(
                        statusCode = it.statusCode,
                        errorCode = it.errorCode,
                        message = it.message,
                        status = it.status,
                        errorType = it.errorType
                    )
                }
                it.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }
            .launchIn(viewModelScope)
    }


    private fun getComponents(apiEndPoint: String?) {
        val defaultParameterJasonInput = Constants.defaultParameterJasonInput
        var jsonObjectDefaultParameter: JSONObject? = null
        if (defaultParameterJasonInput.has("defaultParameters")) {
            jsonObjectDefaultParameter = defaultParameterJasonInput.getJSONObject("defaultParameters")
        } else {
            jsonObjectDefaultParameter = JSONObject()
        }
        // The customer id is nested under "defaultParameters". That object is created when it is
        // missing, and any keys it already holds are kept.
        jsonObjectDefaultParameter.put("customerId", Utility.getPreference("customerId"))
        defaultParameterJasonInput.put("defaultParameters", jsonObjectDefaultParameter)
        // As in deletePet, every emission copies from this single snapshot and not from the latest
        // value.
        val state = state.value
        myPetsData.execute(
            defaultParameterJasonInput,
            apiEndPoint
        ).onEach {
            this.state.value = state?.copy(isLoading = it.isLoading)
            // data
            it.data?.let {
                // For example, a "201" response with an empty list sets message "530" and leaves
                // the snapshot's list in place. A "404" response passes the server's message
                // through instead.
                when (it.statusCode) {
                    "200", "201", "202" -> {
                        // an empty component list is reported with the message code "530"
                        if (it.component.isNullOrEmpty()) {
                            this.state.value = state?.copy(
                                statusCode = it.statusCode,
                                message = "530"
                            )
                        } else {
                            // The list is copied into a new ArrayList, so state does not hold the
                            // caller's list object.
                            this.state.value = state?.copy(
                               myPetsComponents = ArrayList(it.component.orEmpty()),
                                statusCode = it.statusCode
                            )
                        }
                    }
                    else -> {
                        this.state.value = state?.copy(
                            statusCode = it.statusCode,
                            message = it.message
                        )
                    }
                }
            }
            // state message
            it.stateMessage?.let {
                appendToMessageQueue(it)
            }
        }.launchIn(viewModelScope)
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val queue = state.value?.queue
        // A message is queued only when state is non-null, the message is not already in the queue
        // and its UI type is not None. The same queue object is then set again through copy, so
        // observers receive a new value.
        if (state.value?.let {
                doesMessageAlreadyExistInQueue(
                    stateMessage = stateMessage,
                    queue = it.queue
                )
            } == false) {
            if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                queue?.add(stateMessage)
                state.value = state.value?.copy(
                    queue = queue!!
                )
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                // An empty queue throws here. The catch block only logs this when
                // Constants.isLogEnabled is true, and state stays as it was.
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) Log.d("MyPetsVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun clearState() {
        // Replacing both holders with fresh states also throws away any queued messages.
        state.value = MyPetsState(isLoading = false)
        deletePet.value = MyPetsState(isLoading = false)
    }


}

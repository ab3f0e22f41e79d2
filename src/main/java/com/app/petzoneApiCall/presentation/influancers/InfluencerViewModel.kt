/*
 * Loads influencer components for a store and exposes the result as one LiveData state for the UI.
 * A UI event reaches onTriggerEvent, which calls getComponents. That runs the GetInfluancersData
 * flow and maps each emission's loading flag, status code and payload onto copies of
 * InfluencersState. Status messages carried by an emission go through appendToMessageQueue, which
 * adds them to the state's queue. Only one load is collected at a time, because each new load
 * cancels the job kept in getComponentsJob.
 */
package com.app.petzoneApiCall.presentation.influancers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.influancers.GetInfluancersData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

@HiltViewModel
class InfluencerViewModel @Inject constructor(
    private val influencerData: GetInfluancersData
) : ViewModel() {

    /**
     * Starts with a default InfluencersState, so the let blocks below find a value from the
     * beginning.
     */
    val state: MutableLiveData<InfluencersState> = MutableLiveData(InfluencersState())

    /**
     * Holds the running collection so the next getComponents call can cancel it; it is null until
     * the first load.
     */
    private var getComponentsJob: Job? = null

    /**
     * Only OnComponentReceived starts work, and it passes just its endpoint and store code. Every
     * other event falls to the else branch and does nothing.
     */
    fun onTriggerEvent(event: InfluencersEvent) {
        when (event) {

            is InfluencersEvent.OnComponentReceived -> {
                getComponents(event.apiEndPoint, event.storeCode)
            }
            else -> Unit
        }
    }

    /**
     * Each call starts a new collection in viewModelScope, which runs on the main dispatcher as
     * LiveData.setValue requires. An earlier collection is cancelled first, so only the latest
     * one writes state.
     */
    private fun getComponents(apiEndPoint: String?, storeCode: String) {
        // Cancelling first stops an older load from writing state after a newer one has begun.
        getComponentsJob?.cancel()
        // The request body is a JSON object whose single key, defaultParameters, holds
        // Constants.defaultParameterJasonInput.
        val defaultParametersApi = JSONObject()
        defaultParametersApi.put("defaultParameters", Constants.defaultParameterJasonInput)
        // The state is read once here, and every write below copies from this snapshot rather than
        // from the latest value. Each write therefore carries only the fields it names on top of
        // the state as it was when the load began.
        state.value?.let { state ->
            getComponentsJob = influencerData.execute(
                defaultParametersApi, apiEndPoint, storeCode
            )
                .onEach { dataState ->
                    this.state.value = state.copy(isLoading = dataState.isLoading)

                    // Emissions without data only update loading and messages. Status codes 200,
                    // 201 and 202 are handled alike: a non-empty component list is stored, while
                    // an empty one records statusCode and errorCode with the literal message
                    // "530". For example, status "201" with three components sets
                    // influencerComponents to those three.
                    dataState.data?.let { data ->
                        when (data.statusCode) {
                            "200" -> {
                                if (data.component.size != 0) {
                                    this.state.value = state.copy(
                                        influencerComponents = data.component
                                    )
                                } else {
                                    this.state.value = state.copy(
                                        statusCode = data.statusCode,
                                        errorCode = data.errorCode,
                                        message = "530"
                                    )
                                }
                            }
                            "201" -> {
                                if (data.component.size != 0) {
                                    this.state.value = state.copy(
                                        influencerComponents = data.component
                                    )
                                } else {
                                    this.state.value = state.copy(
                                        statusCode = data.statusCode,
                                        errorCode = data.errorCode,
                                        message = "530"
                                    )
                                }
                            }
                            "202" -> {
                                if (data.component.size != 0) {
                                    this.state.value = state.copy(
                                        influencerComponents = data.component
                                    )
                                } else {
                                    this.state.value = state.copy(
                                        statusCode = data.statusCode,
                                        errorCode = data.errorCode,
                                        message = "530"
                                    )
                                }
                            }
                            "300" -> {
                                // Codes 300, 302 and 303 also copy errorType from the response,
                                // while the 400 to 404 branches below copy only statusCode,
                                // errorCode and message.
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                    errorType = data.errorType,
                                )
                            }
                            "302" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                    errorType = data.errorType
                                )
                            }
                            "303" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                    errorType = data.errorType
                                )
                            }
                            "400" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                )
                            }
                            "401" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                )
                            }
                            "402" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                )
                            }
                            "403" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                )
                            }
                            "404" -> {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    message = data.message,
                                )
                            }
                            else -> {
                                // Any other code, including a null statusCode, keeps only
                                // statusCode and message, and leaves errorCode and errorType as
                                // they were in the snapshot.
                                this.state.value =
                                    state.copy(statusCode = data.statusCode, message = data.message)
                            }
                        }
                    }

                    // A state message is queued after the data branch, on every emission that
                    // carries one.
                    dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Works on the current state.value, not on the load's snapshot. A message is added only when
     * doesMessageAlreadyExistInQueue reports it absent and its UI component type is not None. The
     * queue object is changed in place, and setting the copied state notifies observers.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)) {
                if (!(stateMessage.response.uiComponentType is UIComponentType.None)) {
                    queue.add(stateMessage)
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }
}

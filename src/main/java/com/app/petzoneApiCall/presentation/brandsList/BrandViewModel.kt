/*
 * Turns BrandsEvent into brand-list requests through GetBrandData and keeps the outcome in state,
 * which the brand list screen observes. The full and the filtered request build the same device
 * parameters and share collectBrands, which maps each emission by status code onto a copy of the
 * state taken when the request started. Messages from a request, or sent in with Error, are queued
 * on state without duplicates and removed one at a time once the screen has shown them.
 */
package com.app.petzoneApiCall.presentation.brandsList

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.model.BranddData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.brand.GetBrandData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * Loads the A–Z brand list, whole or narrowed to the brand filter's chosen option. As in the
 * other screens, codes 200–202 with no component give message "530".
 */
@HiltViewModel
class BrandViewModel @Inject constructor(
    private val getBrandData: GetBrandData,
) : ViewModel() {

    val state: MutableLiveData<BrandsState> = MutableLiveData(BrandsState())

    fun onTriggerEvent(event: BrandsEvent) {
        when (event) {
            is BrandsEvent.DisplayList -> {
                // A new view shows what the model already holds.
                state.value = state.value?.copy()
            }
            is BrandsEvent.OnComponentReceived -> {
                // Only the filtered request below adds optionId to these parameters.
                val parameters = brandParameters(event.deviceId, event.firebaseToken)
                collectBrands(getBrandData.execute(parameters, event.apiEndPoint.orEmpty()))
            }
            is BrandsEvent.OnFilteredBrandsReceived -> {
                val parameters = brandParameters(event.deviceId, event.firebaseToken)
                parameters.put("optionId", event.optionId)
                collectBrands(getBrandData.executeFilter(parameters, event.apiEndPoint.orEmpty()))
            }
            is BrandsEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }
            is BrandsEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun brandParameters(deviceId: String?, firebaseToken: String?): JSONObject {
        // Adds device id, OS type and firebase token to the default parameters; a null id or token
        // is sent as an empty string.
        val parameters = Constants.defaultParameterJasonInput
        parameters.put("deviceId", deviceId.orEmpty())
        parameters.put("deviceOSType", "android")
        parameters.put("firebaseToken", firebaseToken.orEmpty())
        return parameters
    }

    private fun collectBrands(flow: Flow<DataState<BranddData>>) {
        // Snapshot taken once per request: every state written below is this snapshot plus that
        // emission's fields, so fields not named, such as isLoading in the data branches, keep the
        // snapshot's value.
        val currentState = state.value
        flow.onEach { dataState ->
            state.value = currentState?.copy(isLoading = dataState.isLoading)

            dataState.data?.let { data ->
                when (data.statusCode) {
                    "200", "201", "202" -> {
                        // A null list and an empty list both count as no brands; the brand fields
                        // then keep the snapshot's values.
                        if (data.component.isNullOrEmpty()) {
                            state.value = currentState?.copy(
                                statusCode = data.statusCode,
                                errorCode = data.errorCode,
                                message = "530"
                            )
                        } else {
                            // Only this branch fills the brand fields; BrandData keeps the whole
                            // answer beside its parts.
                            state.value = currentState?.copy(
                                brandsComponents = data.component,
                                BrandData = data,
                                noOfItems = data.noOfItems,
                                title = data.title,
                                statusCode = data.statusCode,
                                message = data.message
                            )
                        }
                    }
                    "300", "302", "303", "400", "401", "402", "403", "404" -> {
                        // Redirect and client-error codes: the answer's errorType is carried in
                        // errorMsg.
                        state.value = currentState?.copy(
                            statusCode = data.statusCode,
                            errorCode = data.errorCode,
                            errorMsg = data.errorType,
                            message = data.message
                        )
                    }
                    else -> {
                        // Any other code, including a null one, keeps only status code and
                        // message.
                        state.value = currentState?.copy(
                            statusCode = data.statusCode,
                            message = data.message
                        )
                    }
                }
            }

            // Handled after the data, and appendToMessageQueue copies from the state just written,
            // so adding the message keeps that emission's data.
            dataState.stateMessage?.let { appendToMessageQueue(it) }
        }.launchIn(viewModelScope)
    }

    private fun removeHeadFromQueue() {
        state.value?.let { currentState ->
            try {
                val queue = currentState.queue
                // On an empty queue this throws; the catch turns that into an optional debug log
                // and leaves state unchanged.
                queue.remove()
                // Setting a copy makes LiveData notify observers of the shortened queue.
                state.value = currentState.copy(queue = queue)
            } catch (e: Exception) {
                if (Constants.isLogEnabled) {
                    Log.d("BrandViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
                }
            }
        }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { currentState ->
            val queue = currentState.queue
            // A message already in the queue, or one whose UI type is None, is never queued, so
            // neither is ever shown by the screen.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                state.value = currentState.copy(queue = queue)
            }
        }
    }
}

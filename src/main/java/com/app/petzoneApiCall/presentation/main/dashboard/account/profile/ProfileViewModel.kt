/*
 * Loads profile components for the account screen. An OnComponentReceived event builds a JSON
 * request and passes it, with the endpoint, to GetProfileData. The resulting flow is collected in
 * viewModelScope, and each emission updates the LiveData state with loading, status code, message
 * and components, choosing fields by the returned status code string. Any state message in an
 * emission is queued for the UI unless an equal one is already queued or it has no UI component.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.profile.GetProfileData
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileData: GetProfileData
) : ViewModel() {

    /**
     * Starts non-null, so the profileState?.copy calls below normally produce a value.
     */
    val state: MutableLiveData<ProfileState> = MutableLiveData(ProfileState())

    /**
     * Every other event type is ignored.
     */
    fun onTriggerEvent(event: ProfileEvent) {
        if (event is ProfileEvent.OnComponentReceived)
            getComponents(event.apiEndPoint)
    }


    /**
     * Each call starts a new flow collection, so repeated events run side by side, each writing to
     * the same state.
     */
    private fun getComponents(apiEndPoint: String?) {
        val params: JSONObject = Constants.defaultParameterJasonInput
        params.put("appversion", "12.2")
        params.put("deviceId", "")
        params.put(
            "deviceOSType",
            "android"
        )
        params.put(
            "firebaseToken",
            Utility.getPreference("FirebaseToken")
        )

        // This snapshot is taken once before collecting, and every copy in the collector starts
        // from it rather than from the current state.
        val profileState = state.value
        getProfileData.execute(params, apiEndPoint).onEach { dataState ->
            state.value = profileState?.copy(isLoading = dataState.isLoading)

            dataState?.data?.let { profileResponse ->
                Log.e("profileList", profileResponse.toString())
                // Status codes are compared as strings. 200, 201 and 202 carry components, the 3xx
                // and 4xx codes listed below also keep errorCode, and any other code sets only
                // status and message.
                when (profileResponse.statusCode) {

                    "200",
                    "201",
                    "202",
                    -> {

                        // For a non-empty list, the cast below requires it to be an ArrayList at
                        // runtime, or it throws ClassCastException.
                        val tempResponseData = profileResponse.component

                        // A missing or empty component list is treated as no data here, and it is
                        // reported through errorCode.
                        if (tempResponseData.isNullOrEmpty())
                            state.value = profileState?.copy(
                                statusCode = profileResponse.statusCode,
                                errorCode = profileResponse.errorCode,
                                message = "530"
                            )
                        else
                            state.value = profileState?.copy(
                                statusCode = profileResponse.statusCode,
                                message = profileResponse.message,
                                profileComponents = tempResponseData as ArrayList<Components>
                            )
                    }

                    "300",
                    "302",
                    "303",

                    "400",
                    "401",
                    "402",
                    "403",
                    "404",
                    -> {
                        state.value = profileState?.copy(
                            statusCode = profileResponse.statusCode,
                            errorCode = profileResponse.errorCode,
                            message = profileResponse.message
                        )
                    }

                    else -> {
                        state.value = profileState?.copy(
                            statusCode = profileResponse.statusCode,
                            message = profileResponse.message
                        )
                    }
                }
            }

            // This runs after the data handling, so the queue update reads the state just written
            // above.
            dataState?.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Does nothing when state is null, when an equal message is already queued, or when the
     * message's UI component type is None.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val profileState = state.value
        if (profileState != null) {
            val queue = profileState.queue
            if (!stateMessage.doesMessageAlreadyExistInQueue(queue = queue))
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    // Add to queue to be processed in the UI.
                    queue.add(stateMessage)
                    // The queue is changed in place, and reassigning a copy is what notifies
                    // LiveData observers.
                    state.value = profileState.copy(queue = queue)
                }
        }
    }
}

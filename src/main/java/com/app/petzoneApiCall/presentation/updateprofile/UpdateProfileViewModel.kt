/*
 * Runs both sides of the profile editor through GetUpdateProfileData: getProfile fills
 * profileState with the stored names, email, phone and country code, and updateProfile sends the
 * edited fields and puts the answer in state. Both flows are collected in viewModelScope, and each
 * emission copies its loading flag first. Messages from both requests and from Error events go
 * only into state's queue, which the screen drains with OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.updateprofile

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.updateProfile.GetUpdateProfileData
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.GetProfileState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

/**
 * The customer's own details: loads them (getProfile) into profileState and sends the edited ones
 * (UpdateProfile), whose answer lands in state.
 */
@HiltViewModel
class UpdateProfileViewModel
@Inject constructor(
    private val update: GetUpdateProfileData
) : ViewModel() {

    val state: MutableLiveData<UpdateProfileState> = MutableLiveData(UpdateProfileState())

    // Its own queue is never written here; profile messages go to state's queue.
    val profileState: MutableLiveData<GetProfileState> = MutableLiveData(GetProfileState())

    fun onTriggerEvent(event: UpdateProfileEvent) {
        when (event) {
            is UpdateProfileEvent.GetProfile -> {
                getProfile(event.apiEndPoint)
            }
            is UpdateProfileEvent.OnComponentReceived -> {
                updateProfile(
                    event.apiEndPoint,
                    event.firstname,
                    event.lastname,
                    event.mobilenumber,
                    event.email
                )
            }
            is UpdateProfileEvent.DisplayList -> {
                // Setting the same value still makes LiveData deliver it again, so observers
                // redraw from the current state without a request.
                state.value = state.value
            }
            is UpdateProfileEvent.Error -> {
                appendToMessageQueue(event.stateMessage)
            }
            is UpdateProfileEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun getProfile(apiEndPoint: String?) {
        // Each call starts a new collection; an earlier one still running keeps writing to
        // profileState.
        update.getProfile(Constants.defaultParameterJasonInput, apiEndPoint).onEach { dataState ->
            profileState.value = profileState.value?.copy(isLoading = dataState.isLoading)

            // The reply's errorType is stored as errorMsg in this state.
            dataState.data?.let { profile ->
                profileState.value = profileState.value?.copy(
                    statusCode = profile.statusCode,
                    errorCode = profile.errorCode,
                    message = profile.message,
                    errorMsg = profile.errorType,
                    firstName = profile.firstName,
                    lastName = profile.lastName,
                    email = profile.email,
                    mobileNumber = profile.mobileNumber,
                    countryCode = profile.countryCode
                )
            }

            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    // Each field is written into the JSON body under its own key; a null argument makes
    // JSONObject.put remove that key instead of sending null. Example: a null email sends no email
    // key.
    private fun updateProfile(
        apiEndPoint: String?,
        firstname: String?,
        lastname: String?,
        mobilenumber: String?,
        email: String?
    ) {
        val params: JSONObject = Constants.defaultParameterJasonInput
        params.put("firstname", firstname)
        params.put("lastname", lastname)
        params.put("mobilenumber", mobilenumber)
        params.put("email", email)

        update.execute(params, apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState.isLoading)

            // The answer's status fields replace the old ones; profileState is not reloaded after
            // a successful update.
            dataState.data?.let { updateInfo ->
                state.value = state.value?.copy(
                    status = updateInfo.status,
                    statusCode = updateInfo.statusCode,
                    errorCode = updateInfo.errorCode,
                    errorType = updateInfo.errorType,
                    message = updateInfo.message
                )
            }

            // Messages are queued after the fields, so an observer of the queue sees the new
            // status.
            dataState.stateMessage?.let { stateMessage ->
                appendToMessageQueue(stateMessage)
            }
        }.launchIn(viewModelScope)
    }

    // When the queue is empty the catch only logs, and the state is not reposted.
    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                Log.d("UpdateProfileViewModel", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    // Skips messages already queued and those whose UI type is None; the queue is mutated in place
    // and reposted via a copy so observers see it.
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage, queue = queue) &&
                stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                this.state.value = state.copy(queue = queue)
            }
        }
    }
}

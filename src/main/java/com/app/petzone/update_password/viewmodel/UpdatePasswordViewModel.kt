/*
 * Turns a create-password event into a JSON request, collects the injected interactor's flow in
 * viewModelScope, and folds each emitted data state into the single observable `state`. Status
 * codes are sorted into three groups: success codes, a listed set of redirect and client-error
 * codes, and everything else. State messages go through `appendToMessageQueue`. The labels
 * LiveData is fetched from `AppRepository` separately, each time it is read.
 */
package com.app.petzone.update_password.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzone.respository.AppRepository
import com.app.petzone.update_password.model.UpdatePasswordData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.updatePassword.UpdatePasswordDataClass
import com.app.petzoneApiCall.presentation.auth.forgetPassword.ForgetPasswordEvent
import com.app.petzoneApiCall.presentation.updatePassword.UpdatePasswordState
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    private val updatePasswordData: UpdatePasswordDataClass) :
    ViewModel() {
    /**
     * Stays null until `updatePasswordLabels` is first read; after that it holds whatever the
     * repository returned on the most recent read.
     */
    var updatePasswordLiveData: MutableLiveData<UpdatePasswordData>? = null
    val state: MutableLiveData<UpdatePasswordState> = MutableLiveData(
        UpdatePasswordState()
    )
    /**
     * Every access calls the repository again and overwrites `updatePasswordLiveData`.
     */
    val updatePasswordLabels: LiveData<UpdatePasswordData>?
        get() {
            updatePasswordLiveData = AppRepository.getUpdatePasswordData()
            return updatePasswordLiveData
        }


    /**
     * Only `CreatePasswordEventCall` starts any work; every other event falls into the empty
     * branch and is ignored.
     */
    fun onTriggerEvent(event: ForgetPasswordEvent) {
        when (event) {
            is ForgetPasswordEvent.CreatePasswordEventCall -> {
                createPassword(
                    event.apiEndPoint,
                        event.newPassword,
                        event.confirmPassword,
                        event.token,
                        event.customerId
    )
}
            else->{

          }

}
    }






    /**
     * A message is queued only when the helper finds no match already in the queue and its UI
     * component type is not `None`; `None`-typed messages are dropped.
     */
    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage, queue = queue)) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    // The queue is changed in place, then `state` is reassigned with a copy so
                    // LiveData observers are notified.
                    this.state.value = state.copy(
                        queue = queue
                    )
                }
            }
        }
    }

    private fun createPassword(apiEndPoint:String?,
                               newPassword:String,
                               confirmPassword:String,
                               token:String,
                               customerId:String) {
        val jsonObject = JSONObject()
        jsonObject.put("defaultParameters", Constants.defaultParameterJasonInput)
        jsonObject.put("new_password", newPassword)
        jsonObject.put("confirm_password", confirmPassword)
        jsonObject.put("token", token)
        // The customer id is sent under the key "resetId".
        jsonObject.put("resetId", customerId)

        // The state is read once here. Every emission copies from this snapshot, so the data
        // branches below replace the `isLoading` value just set. For example, a "200" emission
        // reverts `isLoading` to the snapshot's value. If `state.value` is null, no request is
        // made.
        state.value.let {it ->


            it?.let {
                // Each call starts a new collection, which is cancelled when the ViewModel is
                // cleared.
                updatePasswordData.execute(jsonObject, apiEndPoint).onEach { dataState ->
                    // update loading
                    this.state.value = it.copy(
                        isLoading = dataState.isLoading
                    )
                    // handle data<T>
                    dataState.data?.let { map ->
                        when (map.statusCode) {
                            "200", "201", "202" -> {
                                this.state.value = it.copy(
                                    statusCode = map.statusCode,
                                    status = map.status,
                                    message=map.message)

                                // The new password is stored in preferences only on a success
                                // code.
                                Utility.addPreference("graphQLPassword",newPassword)
                            }
                            "300", "302", "303", "400", "401", "402", "403", "404" -> {
                                // A null message leaves the snapshot's message unchanged, while
                                // `statusCode` and `errorCode` are still updated.
                                this.state.value = map.message?.let { message ->
                                    it.copy(
                                        statusCode = map.statusCode,
                                        errorCode = map.errorCode,
                                        message = message
                                    )
                                } ?: it.copy(
                                    statusCode = map.statusCode,
                                    errorCode = map.errorCode
                                )
                            }
                            else -> {
                                // When `statusCode` and `message` are both non-null, all three
                                // fields are set. Otherwise the fallback copies the nullable
                                // values as they are, so a "500" with no message stores a null
                                // message.
                                this.state.value = map.statusCode?.let { mapCode ->
                                    map.message?.let { message ->
                                        it.copy(
                                            statusCode = mapCode,
                                            errorCode = map.errorCode,
                                            message = message
                                        )
                                    }
                                } ?: it.copy(
                                    statusCode = map.statusCode,
                                    errorCode = map.errorCode,
                                    message = map.message
                                )
                            }
                        }
                    }

                    // handle state message
                    dataState.stateMessage?.let { state ->
                        appendToMessageQueue(stateMessage = state)
                    }
                }.launchIn(viewModelScope)
            }
        }
    }
}

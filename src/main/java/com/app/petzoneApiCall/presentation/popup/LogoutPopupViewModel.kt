/*
 * Runs the logout and delete-account popup. Events enter through onTriggerEvent, which either
 * starts a Logout flow or edits the shared queue and logout flag. Each flow's emissions are folded
 * into LiveData state: loading, response fields and a queue of StateMessages. Logout writes
 * everything to state. Account deletion writes its response fields to deleteAccountState, but
 * reports the isLogout flag and any queued messages through state. OnRemoveHeadFromQueue drops the
 * head of that queue.
 */
package com.app.petzoneApiCall.presentation.popup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.logout.Logout
import com.app.petzoneApiCall.presentation.util.Utility
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LogoutPopupViewModel
@Inject
constructor(
    private val logOut: Logout,
) : ViewModel() {
    // Holds the logout response fields, the isLogout flag ("1" after success, "" after failure)
    // and the message queue that both flows append to.
    val state: MutableLiveData<LogoutPopupState> = MutableLiveData(LogoutPopupState())
    // Only the delete-account flow writes here, and only loading and response fields; nothing in
    // this class adds to its queue.
    val deleteAccountState: MutableLiveData<LogoutPopupState> = MutableLiveData(LogoutPopupState())


    fun onTriggerEvent(event: LogoutPopupEvent) {
        when (event) {
            is LogoutPopupEvent.OnLogoutCalled -> {
                logOut(event.apiEndPoint, event.storeCode)
            }
            is LogoutPopupEvent.OnAccountDelete -> {
                deleteAccount(event.apiEndPoint, event.storeCode)
            }
            is LogoutPopupEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            is LogoutPopupEvent.OnLogoutSuccess -> {
                // Copies the current value, so fields set just before this event survive; if
                // state.value is null it stays null.
                state.value = state.value?.copy(isLogout = "1")
            }
            is LogoutPopupEvent.OnLogoutFailure -> {
                state.value = state.value?.copy(isLogout = "")
            }
            else -> {}
        }
    }


    private fun removeHeadFromQueue() {
        // Copies share the same queue object, so it is changed in place and then re-set to notify
        // observers.
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                // Any exception from remove is swallowed here, so an empty queue leaves state
                // unchanged.
                Log.d("LogoutVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }

        }
    }


    private fun appendToMessageQueue(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.queue

            // A message that doesMessageAlreadyExistInQueue reports as already queued, or one
            // whose UIComponentType is None, is dropped without changing state.
            if (!doesMessageAlreadyExistInQueue(stateMessage = stateMessage, queue = queue)
                && stateMessage.response.uiComponentType !is UIComponentType.None
            ) {
                queue.add(stateMessage)
                this.state.value = state.copy(queue = queue)
            }

        }
    }

    private fun logOut(apiEndPoint: String?, storeCode: String) {
        val defaultParameterJasonInput = Constants.getDefaultParameterJasonInput()
        // The state is captured once, when the call starts. Each emission copies from this
        // snapshot, not the latest value, so fields set by one emission are replaced by the next.
        state.value?.let { state ->
            logOut.execute(
                defaultParameterJasonInput, apiEndPoint, storeCode)
                .onEach { dataState ->
                    this.state.value = state.copy(
                        isLoading = dataState.isLoading
                    )
                    // Status is compared ignoring case, so "success" and "Success" both take this
                    // branch.
                    dataState.data?.let { response ->
                        if (response.status.equals("SUCCESS", true)) {
                            this.state.value = state.copy(
                                message = response.message.toString(),
                                status = response.status.toString(),
                                statusCode = response.statusCode.toString()
                            )
                            Utility.logoutIntercomClient()
                            // This must run after the copy above. OnLogoutSuccess copies the
                            // current value, so isLogout "1" stays on top of the response
                            // fields.
                            onTriggerEvent(LogoutPopupEvent.OnLogoutSuccess)
                        } else {
                            this.state.value = state.copy(
                                message = response.message.toString(),
                                errorMsg = response.message.toString(),
                                status = response.status.toString(),
                                statusCode = response.statusCode.toString()
                            )
                            // Clears isLogout, then queues the response itself as a StateMessage,
                            // subject to the duplicate and None filter.
                            onTriggerEvent(LogoutPopupEvent.OnLogoutFailure)
                            appendToMessageQueue(StateMessage(response))
                        }
                    }
                    // Runs whether or not data was present, so one emission can queue both the
                    // response and this message.
                    dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                    }

                }.launchIn(viewModelScope)
        }
    }

    private fun deleteAccount(apiEndPoint: String?, storeCode: String) {
        // An empty JSONObject is sent, unlike logout, which sends the default parameters from
        // Constants.
        val getDataJsonInput = JSONObject()
        deleteAccountState.value?.let { state ->
            logOut.executeDeleteAccount(getDataJsonInput, apiEndPoint, storeCode)
                .onEach { dataState ->
                    this.deleteAccountState.value = state.copy(
                        isLoading = dataState.isLoading
                    )

                    dataState.data?.let { response ->
                        if (response.status.equals("SUCCESS", true)) {
                            // On success statusCode is set to "200" rather than taken from the
                            // response.
                            this.deleteAccountState.value = state.copy(
                                message = response.message.toString(),
                                status = response.status.toString(),
                                statusCode = "200"
                            )
                            Utility.logoutIntercomClient()
                            // The result flag and queued error messages go to state;
                            // deleteAccountState holds the response fields.
                            onTriggerEvent(LogoutPopupEvent.OnLogoutSuccess)
                        } else {
                            this.deleteAccountState.value = state.copy(
                                message = response.message.toString(),
                                errorMsg = response.message.toString(),
                                status = response.status.toString(),
                                statusCode = response.statusCode.toString()
                            )
                            // Clears isLogout on state, not on deleteAccountState, and the message
                            // goes to state's queue.
                            onTriggerEvent(LogoutPopupEvent.OnLogoutFailure)
                            appendToMessageQueue(StateMessage(response))
                        }
                    }
                    dataState.stateMessage?.let { stateMessage ->
                        appendToMessageQueue(stateMessage)
                    }

                }.launchIn(viewModelScope)
        }
    }

}

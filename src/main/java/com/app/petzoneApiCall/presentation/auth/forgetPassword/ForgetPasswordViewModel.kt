/*
 * Holds the forgotten-password screen's state in one LiveData and replaces it with a changed copy
 * on each update. The screen sends ForgetPasswordEvent values to onTriggerEvent, which dispatches
 * them to private helpers. Label text and the reset request both come from the injected
 * ForgetPassword interactor as flows collected in viewModelScope. Each emission writes loading
 * flags, labels or response fields back into the state. Messages carried by responses go into a
 * queue inside the state, and the screen removes them one head at a time with
 * OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.auth.forgetPassword

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.auth.forgetPassword.ForgetPassword
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * Every update assigns state.value, which LiveData allows only on the main thread. The collectors
 * run in viewModelScope, whose dispatcher is the main one, so emissions can assign it directly.
 */
@HiltViewModel
class ForgetPasswordViewModel
@Inject
constructor(
    private val forgetPassword: ForgetPassword,
) : ViewModel() {

    // Starts from a default ForgetPasswordState. The state.value?.let guards below only skip their
    // work if something later sets the value to null.
    val state: MutableLiveData<ForgetPasswordState> = MutableLiveData(ForgetPasswordState())

    // An event matched by no branch falls to the empty else and is ignored.
    fun onTriggerEvent(event: ForgetPasswordEvent) {
        when (event) {
            is ForgetPasswordEvent.SetLabels -> {
                // Both flags are cleared before onSetLabels takes its snapshot. Its emissions then
                // keep isPasswordResetLinkSent and navigationOnSuccess false instead of restoring
                // older values.
                onResetLinkNotSent()
                onNavigationOnFailure()
                onSetLabels(event.labelType, event.key)
            }
            is ForgetPasswordEvent.OnRemoveHeadFromQueue-> {
                // Drops the head of the message queue, typically after the screen has shown it.
                removeHeadFromQueue()
            }
            is ForgetPasswordEvent.ForgetPasswordCall -> {
                // These run before forgetPassword reads state.value, so the snapshot it copies
                // from already has an empty errorMsg and navigationOnSuccess true. Placed
                // after the call, every emission would bring back the old values.
                onResetErrorMessage()
                onNavigationOnSuccess()
                // apiEndPoint may be null and is passed on unchanged, together with the email.
                forgetPassword(event.email, event.apiEndPoint)
            }
            is ForgetPasswordEvent.OnPasswordResetLinkSent ->{
                // These four events each set one boolean through a copy of the state and start no
                // flow.
                onResetLinkSent()
            }
            is ForgetPasswordEvent.OnPasswordResetLinkNotSent ->{
                onResetLinkNotSent()
            }
            is ForgetPasswordEvent.OnNavigateOnSuccess -> {
                onNavigationOnSuccess()
            }
            is ForgetPasswordEvent.OnNavigateOnFailure -> {
                onNavigationOnFailure()
            }
            else -> {}
        }
    }

    // Like the four helpers after it, this reads the current state, copies it with one field
    // changed and assigns the copy. If state.value is null, nothing happens.
    private fun onNavigationOnSuccess(){
        state.value?.let { state ->
            state.copy(
                navigationOnSuccess = true
            ).also {
                this.state.value = it
            }
        }
    }

    private fun onNavigationOnFailure(){
        state.value?.let { state ->
            state.copy(
                navigationOnSuccess = false
            ).also {
                this.state.value = it
            }
        }
    }

    private fun onResetLinkSent(){
        state.value?.let { state ->
            state.copy(
                isPasswordResetLinkSent = true
            ).also {
                this.state.value = it
            }
        }
    }

    private fun onResetLinkNotSent(){
        state.value?.let { state ->
            state.copy(
                isPasswordResetLinkSent = false
            ).also {
                this.state.value = it
            }
        }
    }

    private fun onResetErrorMessage() {
        state.value?.let { state ->
            state.copy(
                errorMsg = ""
            ).also {
                this.state.value = it
            }
        }
    }

    // key selects which field receives the emitted text, and an unlisted key only updates
    // isLoading. Every emission copies from stateAtStart, the value read when this call began, so fields
    // changed elsewhere after that are set back to their earlier values. Each call launches its
    // own collector.
    private fun onSetLabels(labelType: String, key: String) {
        // No collector is launched when state is null. Otherwise stateAtStart stays fixed for the
        // whole life of this flow.
        state.value?.let { stateAtStart ->
            forgetPassword.setLabels(labelType, key)
                .onEach { dataState ->
                    this.state.value = stateAtStart.copy(isLoading = dataState.isLoading)
                    // A listed key gets a second write, also copied from stateAtStart, so
                    // isLoading reverts to the snapshot's value. For example, a snapshot with
                    // isLoading false and an emission carrying data with isLoading true ends with
                    // isLoading false. An unlisted key keeps the value written on the line above.
                    dataState.data?.let { data ->
                        when (key) {
                            "EMAIL_TITLE" -> {
                                stateAtStart.copy(
                                    title = data
                                ).also {
                                    this.state.value = it
                                }
                            }
                            "EMAIL_TITLE_PLACEHOLDER" -> {
                                stateAtStart.copy(
                                    emailHint = data
                                ).also {
                                    this.state.value = it
                                }
                            }
                            "CONTINUE_BUTTON" -> {
                                stateAtStart.copy(
                                    buttonLabel = data
                                ).also {
                                    this.state.value = it
                                }
                            }
                            "507" -> {
                                // Keys "507" and "519" both fill errorMsg.
                                stateAtStart.copy(
                                    errorMsg = data
                                ).also {
                                    this.state.value = it
                                }
                            }
                            "519" -> {
                                stateAtStart.copy(
                                    errorMsg = data
                                ).also {
                                    this.state.value = it
                                }
                            }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    // The queue is taken from the current state and changed in place, so the copy assigned below
    // holds the same queue object.
    private fun removeHeadFromQueue() {
        state.value?.let{ state->
            try {
                val queue = state.queue
                queue.remove()  //can throw exception if empty
                // LiveData notifies its observers on every assignment, so the screen sees the
                // shorter queue even though only the state wrapper is new.
                this.state.value = state.copy(queue = queue)
            }catch (e: Exception) {
                // Any exception, not only one from an empty queue, is logged here, and state.value
                // is left unassigned.
                Log.d("ForgotPasswordVM::", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    // Like removeHeadFromQueue, this adds to the existing queue object in place and then assigns a
    // copy so observers are notified.
    private fun appendToMessageQueue(stateMessage: StateMessage){
        state.value?.let{ state->
            val queue = state.queue
            // A message that doesMessageAlreadyExistInQueue reports as present is dropped, so
            // sending the same message twice queues it once.
            if (!(stateMessage.doesMessageAlreadyExistInQueue(queue = queue))) {
                //Messages without a UI component are not queued
                if (stateMessage.response.uiComponentType !is UIComponentType.None){
                    queue.add(stateMessage)
                    this.state.value = state.copy(queue = queue)
                }
            }
        }
    }

    private fun forgetPassword(email: String, apiEndPoint: String?) {
        // The request body carries defaultParameters from Constants and the email. The email is
        // also passed to execute as its own argument.
        val jsonObject = JSONObject()
        jsonObject.put("defaultParameters", Constants.defaultParameterJasonInput)
        jsonObject.put("email", email)
        // Unlike onSetLabels, every emission copies from the latest state, not from this snapshot.
        state.value?.let{ state ->
            forgetPassword.execute(
                email = email,
                jsonObject = jsonObject,
                apiEndPoint = apiEndPoint
            ).onEach{ dataState ->
                this.state.value = (this.state.value ?: state).copy(isLoading = dataState.isLoading)
                // The state is read again after the loading write, so the status copies below keep
                // the new isLoading. The ?: falls back to the snapshot only if state has since
                // become null.
                val state = this.state.value ?: state
                // An emission without data changes only isLoading, though it may still queue a
                // message below.
                dataState.data?.let { data ->
                    when (data.statusCode) {
                        "200" -> {
                            // The 2xx codes set status but never errorCode or errorType. The error
                            // codes below do the reverse and leave status at its earlier value.
                            this.state.value = state.copy(
                                status = data.status,
                                statusCode = data.statusCode,
                                message = data.message
                            )
                        }

                        "201" -> {
                            // Same writes as "200". The three 2xx branches differ only in the code
                            // they match.
                            this.state.value = state.copy(
                                status = data.status,
                                statusCode = data.statusCode,
                                message = data.message
                            )
                        }

                        "202" -> {
                            this.state.value = state.copy(
                                status = data.status,
                                statusCode = data.statusCode,
                                message = data.message
                            )
                        }

                        "300" -> {
                            // The listed error codes write their fields only when a message is
                            // present. For example, a "300" with a null message leaves statusCode,
                            // errorCode, errorType and message unchanged.
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "302" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "303" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "400" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "401" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "402" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "403" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        "404" -> {
                            if (data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }

                        else -> {
                            // Any other code is applied only when statusCode and message are both
                            // non-null. For example, "500" with a message writes all four fields,
                            // while a null statusCode writes nothing.
                            if (data.statusCode != null && data.message != null) {
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    message = data.message
                                )
                            }
                        }
                    }
                }

                // The message is queued after the fields are updated, for every emission that
                // carries one, whatever its status code.
                dataState.stateMessage?.let {
                    appendToMessageQueue(it)
                }
            }.launchIn(viewModelScope)
        }
    }


}

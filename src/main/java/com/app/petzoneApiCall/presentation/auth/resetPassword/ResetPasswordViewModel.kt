/*
 * Holds the state of the reset-password and change-password screens in one LiveData and changes it
 * in response to events passed to onTriggerEvent. Label events fetch display text through the
 * ResetPassword use case and write it to the state field chosen by the key. Password events build
 * request parameters, collect the use case's execute flow and copy loading flags, response fields
 * and status codes into the state. Every change copies the current state, and each helper does
 * nothing while state.value is null. Messages from the use case are queued, and a later event
 * removes the head of the queue.
 */
package com.app.petzoneApiCall.presentation.auth.resetPassword

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.interactors.auth.resetPassword.ResetPassword

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("IMPLICIT_CAST_TO_ANY")
@HiltViewModel
class ResetPasswordViewModel
@Inject
constructor(
    private val resetPassword: ResetPassword,
): ViewModel(){

    // Starts with a default ResetPasswordState, so the null checks in the helpers pass from the
    // first event onward.
    val state: MutableLiveData<ResetPasswordState> = MutableLiveData(ResetPasswordState())

    // Routes each event to one or more private helpers; an event no branch matches falls to the
    // empty else and changes nothing.
    fun onTriggerEvent(event: ResetPasswordEvent){
        when(event){
            is ResetPasswordEvent.SetLabels -> {
                // Clearing sent and navigateToLogin first means the label flow, which captures the
                // state when it starts, copies from a state with both flags false.
                onResetLinkNotSent()
                onNavigationOnFailure()
                onSetLabels(event.labelType,event.key)
            }
            is ResetPasswordEvent.ResetPasswordCall -> {
                // The old errorMsg is cleared and navigateToLogin is set before the request
                // starts. It is set whatever the outcome, and observers see it before any result
                // arrives.
                onResetErrorMessage()
                onNavigationOnSuccess()
                resetPassword(event.password,event.confirmPassword,event.apiEndPoint,event.storeCode)
            }
            is ResetPasswordEvent.UpdatePasswordCall -> {
                onResetErrorMessage()
                onNavigationOnSuccess()
                updatePassword(event.oldPassword,event.password,event.confirmPassword,event.apiEndPoint,event.storeCode)
            }
            is ResetPasswordEvent.OnRemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
            is ResetPasswordEvent.OnPasswordResetLinkSent -> {
                onResetLinkSent()
            }
            is ResetPasswordEvent.OnPasswordResetLinkNotSent -> {
                onResetLinkNotSent()
            }
            is ResetPasswordEvent.OnNavigateOnSuccess -> {
                onNavigationOnSuccess()
            }
            is ResetPasswordEvent.OnNavigateOnFailure -> {
                onNavigationOnFailure()
            }
            else -> {}
        }
    }

    // Sets navigateToLogin to true on a copy of the current state; onNavigationOnFailure below
    // does the same with false.
    private fun onNavigationOnSuccess(){
        state.value?.let {
            state.value = it.copy(navigateToLogin = true)
        }
    }

    private fun onNavigationOnFailure(){
        state.value?.let {
            state.value = it.copy(navigateToLogin = false)
        }
    }


    // Sets sent to true; the request flows below write sent = false on each emission, so it stays
    // true only until a request emits.
    private fun onResetLinkSent(){
        state.value?.let {
            state.value = it.copy(sent = true)
        }
    }

    private fun onResetLinkNotSent(){
        state.value?.let {
            state.value = it.copy(sent = false)
        }
    }
    
    // Empties errorMsg, the field that the 514, 516, 517 and 519 label keys write, before a new
    // request starts.
    private fun onResetErrorMessage(){
        state.value?.let {
            state.value = it.copy(errorMsg = "")
        }
    }

    // Each call launches a new collection of setLabels(labelType, key) in viewModelScope, which
    // runs until the flow completes or the ViewModel is cleared. Every emission copies from the
    // state captured when this call began: first with that emission's isLoading, then with the
    // fetched text.
    private fun onSetLabels(labelType :String,key : String){
        state.value?.let { state ->

            resetPassword.setLabels(labelType,key)
                .onEach { dataState ->
                    this@ResetPasswordViewModel.state.value = state.copy(isLoading = dataState.isLoading)

                    // The key is matched as an exact string and selects the single state field
                    // that takes the text; a key not listed here updates only isLoading. Example:
                    // key "SAVE" with data "Save" sets save to "Save".
                    when (key) {

                        "CONFIRM_PASSWORD_TITLE" -> {
                            // When data is null, as on a loading emission, no field is written and
                            // the state keeps only the isLoading update.
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(confirmPassword = text)
                            }
                        }
                        "PASSWORD_PALCEHOLDER" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(password = text)
                            }
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(password = text, newPasswordPlaceholder = text)
                            }
                        }
                        "OLD_PASSWORD" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(oldPassword = text)
                            }
                        }
                        "514" -> {
                            // Keys 514, 516, 517 and 519 all write the same errorMsg field, so
                            // whichever emits last is the one shown.
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(errorMsg = text)
                            }
                        }
                        "516" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(errorMsg = text)
                            }
                        }
                        "517" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(errorMsg = text)
                            }
                        }
                        "519" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(errorMsg = text)
                            }
                        }
                        "SAVE" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(save = text)
                            }
                        }
                        "RETYPE_PASSWORD_PLACEHOLDER" -> {
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(retypePassword = text)
                            }
                        }
                        "NEW_PASSWORD_TITLE" -> {
                            // NEW_PASSWORD_TITLE writes newPassword, which is a separate field
                            // from newPasswordPlaceholder; only the PASSWORD_PALCEHOLDER branch
                            // sets newPasswordPlaceholder.
                            dataState.data?.let { text ->
                                this@ResetPasswordViewModel.state.value =
                                    state.copy(newPassword = text)
                            }
                        }

                    }



                }
                .launchIn(viewModelScope)
        }
    }

    // Removes the head of the message queue, then stores the same queue object in a new state copy
    // so that observers receive an update. If the removal fails, the failure is only logged and
    // the state is left as it was.
    private fun removeHeadFromQueue(){
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this@ResetPasswordViewModel.state.value = state.copy(queue = queue)
            }catch (e: Exception){
                Log.d("ResetPasswordVM", "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }


    // Adds a message from a flow emission to the queue, at most once.
    private fun appendToMessageQueue(stateMessage: StateMessage){
        state.value?.let { state ->
            val queue = state.queue
            // A message already present in the queue is skipped, so repeated emissions of the same
            // message produce a single entry.
            if(!stateMessage.doesMessageAlreadyExistInQueue(queue = queue)){
                // Messages whose uiComponentType is UIComponentType.None are never added to the
                // queue.
                if(!(stateMessage.response.uiComponentType is UIComponentType.None)){
                    queue.add(stateMessage)
                    this@ResetPasswordViewModel.state.value =
                            state.copy(queue = queue)
                }
            }

        }
    }
    // The confirmation and the new password are sent under the request keys written here. The
    // endpoint is passed through unchanged; the use case puts the selected store's code before it,
    // so storeCode is not used.
    private fun resetPassword(password : String,confirmPassword: String,apiEndPoint : String?,storeCode : String){
        val params = Constants.defaultParameterJasonInput.apply {
            put("conformpassword", confirmPassword)
            put("password", password)
        }

        // The request starts only when state.value is non-null; the captured state serves as the
        // fallback if the value is null during collection.
        state.value?.let {state ->
            resetPassword.execute(apiEndPoint, params)
                .onEach {dataState ->
                    this@ResetPasswordViewModel.state.value = (this@ResetPasswordViewModel.state.value ?: state).copy(sent = false, isLoading = dataState.isLoading)
                    // Rebinding state to the value just written keeps the new sent and isLoading
                    // values when the response fields are copied below.
                    val state = this@ResetPasswordViewModel.state.value ?: state

                    // Emissions without data, such as loading ones, update only the flags and
                    // possibly the queue.
                    dataState.data?.let {data ->

                        this.state.value = data.message?.let {
                            state.copy(
                                message = it
                            )
                        }
                        // Every response with data copies message, errorCode, errorType and
                        // statusCode, whatever the status code is.
                        this.state.value = state.copy(
                            message = data.message,
                            errorCode = data.errorCode,
                            errorType = data.errorType,
                            statusCode = data.statusCode
                        )
                    }
                    // Any message from the use case goes to appendToMessageQueue, which applies
                    // the duplicate and None checks.
                    dataState.stateMessage?.let {
                        appendToMessageQueue(it)
                    }
                }.launchIn(viewModelScope)
        }

    }

    // Runs the same execute call as resetPassword, with oldPassword added to the parameters. The
    // endpoint passed in decides which request is made, and storeCode is not used here either.
    private fun updatePassword(oldPassword : String,password : String,confirmPassword: String,apiEndPoint : String?,storeCode : String){
        val params = Constants.defaultParameterJasonInput.apply {
            put("conformpassword", confirmPassword)
            put("password", password)
            put("oldPassword",oldPassword)
        }

        state.value?.let {state ->
            resetPassword.execute(apiEndPoint, params)
                .onEach {dataState ->
                    this@ResetPasswordViewModel.state.value = (this@ResetPasswordViewModel.state.value ?: state).copy(sent = false, isLoading = dataState.isLoading)
                    val state = this@ResetPasswordViewModel.state.value ?: state

                    dataState.data?.let {data ->

                        this.state.value = data.message?.let {
                            state.copy(
                                message = it
                            )
                        }




                        // Unlike resetPassword, a success status stores only statusCode on top of
                        // the state, while other codes also copy message, errorCode and errorType.
                        // Example: "201" sets statusCode to "201" only, while "400" writes all
                        // four fields.
                        when(data.statusCode){
                            "200"->{
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                )
                            }
                            "201"->{
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                )
                            }
                            "202"->{
                                this.state.value = state.copy(
                                    statusCode = data.statusCode,
                                )
                            }
                            else ->{
                                this.state.value = state.copy(
                                    message = data.message,
                                    errorCode = data.errorCode,
                                    errorType = data.errorType,
                                    statusCode = data.statusCode
                                )

                            }
                        }
                    }
                    // Messages are queued exactly as in resetPassword, subject to the same
                    // duplicate and None checks.
                    dataState.stateMessage?.let {
                        appendToMessageQueue(it)
                    }
                }.launchIn(viewModelScope)
        }

    }



}

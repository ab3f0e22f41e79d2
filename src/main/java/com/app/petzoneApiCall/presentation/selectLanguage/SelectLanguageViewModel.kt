/*
 * Drives the language selection screen: each trigger starts an injected interactor's flow
 * collected in viewModelScope, and each emission is copied into one of three LiveData holders, for
 * the list, the labels or the logout popup. Messages from the list and label flows share the queue
 * in state, which the screen drains through clearStateMessage; clearStates resets all three
 * holders.
 */
package com.app.petzoneApiCall.presentation.selectLanguage

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.UIComponentType
import com.app.petzoneApiCall.business.domain.util.doesMessageAlreadyExistInQueue
import com.app.petzoneApiCall.business.interactors.logout.Logout
import com.app.petzoneApiCall.business.interactors.selectLanguage.GetLanguageData
import com.app.petzoneApiCall.business.interactors.splash.GetLabelData
import com.app.petzoneApiCall.presentation.splash.fragment.LabelState
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@HiltViewModel
class SelectLanguageViewModel
@Inject
constructor(
    private val languageData: GetLanguageData,
    private val getLabelData: GetLabelData,
    private val logOut: Logout) : ViewModel() {

    // Written through value, which needs the main thread; viewModelScope collects on the main
    // dispatcher, so the collectors below can write it directly.
    val state: MutableLiveData<SelectLanguageState> = MutableLiveData(SelectLanguageState())
    val labelState: MutableLiveData<LabelState> =MutableLiveData(LabelState())
    val stateLogout: MutableLiveData<LogoutPopupState> =MutableLiveData(LogoutPopupState())
    // Variants not matched here, including GetLabelData, fall to the empty else and are ignored;
    // label requests must use onTriggerLabelEvent.
    fun onTriggerEvent(event: SelectLanguageEvent) {
        when(event) {
            is SelectLanguageEvent.DisplayList ->  displayList(event.selectedCountryName)
            is SelectLanguageEvent.OnLogoutcall -> logOut(event.apiEndPoint,event.storeCode)
            else->{}
        }
    }
    fun onTriggerLabelEvent(event: SelectLanguageEvent) {
        when(event) {
            is SelectLanguageEvent.GetLabelData -> getLabelData(event.apiEndPoint)
            else->{}
        }
    }
    private fun displayList(selectedCountryName: String) {
        // The snapshot is taken once, before collecting, and every emission copies from it, so the
        // list update keeps the snapshot's isLoading rather than the value set a line earlier.
        val currentState=state.value
        languageData.execute(selectedCountryName).onEach { dataState ->
            state.value=currentState?.copy(isLoading = dataState.isLoading)

               dataState.data?.let {
                   state.value=currentState?.copy(listLanguage = it) }
               dataState.stateMessage?.let { appendToMessageQueue(it) }
        }.launchIn(viewModelScope)
    }

    private fun getLabelData( apiEndPoint: String?) {
        val jsonParams: JSONObject = Constants.getDefaultParameterJasonInput()
        jsonParams.put("langCode",Constants.selectedLanguageIdOrDefault)
        labelState.value?.let { currentLabelState ->
            getLabelData.executeLabel(jsonParams, apiEndPoint).onEach { dataState ->
                if (dataState.data == null) {
                    // Without data only the loading flag is copied in; once data arrives loading
                    // is forced to false.
                    labelState.value = currentLabelState.copy(isLoading = dataState.isLoading)
                }
                dataState.data?.let {
                    labelState.value = currentLabelState.copy(isLoading = false, labelData = it as LabelData?)
                }
                // Label errors land on state's queue, not labelState, so the screen must observe
                // state to see them.
                dataState.stateMessage?.let { appendToMessageQueue(it) }

            }.launchIn(viewModelScope)
        }
        // Runs as soon as the flow is launched, not after it finishes, so the code is saved even
        // if the request fails.
        Utility.addPreference("selected_lang_code",Constants.selectedLanguageIdOrDefault)
    }

    private fun logOut(apiEndPoint: String?, storeCode: String)
    {
        val jsonParams: JSONObject = Constants.getDefaultParameterJasonInput()
        stateLogout.value?.let { currentLogoutState ->
            logOut.execute(jsonParams, apiEndPoint,storeCode).onEach { dataState ->
                if (dataState.data == null) {
                    stateLogout.value = currentLogoutState.copy(isLoading = dataState.isLoading)
                }
                dataState.data?.let { response ->
                    if (response.status.equals("SUCCESS", true)) {
                        stateLogout.value = currentLogoutState.copy(isLoading = false, isLogout = "1", message = response.message,
                            status = response.status, statusCode = response.statusCode.toString())
                    } else {
                        stateLogout.value = currentLogoutState.copy(isLoading = false, isLogout = "", message = response.message,
                            status = response.status, statusCode = response.statusCode.toString())
                    }
                }

            }.launchIn(viewModelScope) }
    }

    private fun appendToMessageQueue(stateMessage: StateMessage) {
        val currentState=state.value
        currentState?.let {
            val queue = it.queue
            // Duplicates and messages whose uiComponentType is None are dropped, so the queue
            // holds only distinct, displayable messages.
            if (!doesMessageAlreadyExistInQueue(
                    stateMessage, queue
                )
            ) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    // The queue is mutated in place and shared by every copy, since data class
                    // copy is shallow; posting the copy gives observers a new value.
                    queue.add(stateMessage)
                    state.value = it.copy(queue = queue)
                }
            }
        }
    }
    /**
     * Drops the message at the head of the queue once the screen has shown it.
     */
    fun clearStateMessage() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                // An empty queue makes remove throw; it is logged and state is left unchanged.
                Log.d("SelectLanguageVM", "clearStateMessage: Nothing to remove from DialogQueue")
            }
        }
    }

    // Fresh defaults also bring a new empty Queue, dropping any pending messages.
    fun clearStates(){
        state.value= SelectLanguageState()
        labelState.value=LabelState()
        stateLogout.value= LogoutPopupState()
    }


    }

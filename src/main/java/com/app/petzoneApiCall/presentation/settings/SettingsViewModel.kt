/*
 * Keeps two LiveData of the same SettingsState type: state for the loaded settings page and
 * updateSettingsState for the answer to toggling one setting, so a toggle's reply never overwrites
 * the page. Both requests go through SettingsData and are collected in viewModelScope. Messages
 * carried by the flows are not queued here.
 */
package com.app.petzoneApiCall.presentation.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.interactors.settings.SettingsData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

/**
 * The customer's settings: loads the page of settings and sends the change of one switch.
 */
@HiltViewModel
class SettingsViewModel
@Inject constructor(
    private val settingsData: SettingsData
) : ViewModel() {

    val state: MutableLiveData<SettingsState> = MutableLiveData(SettingsState())

    /** The answer to the last change of a setting, kept apart from the page itself. */
    val updateSettingsState: MutableLiveData<SettingsState> = MutableLiveData(SettingsState())

    // Both branches start a new collection each time; nothing cancels an earlier one.
    fun onTriggerEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.OnComponentReceived -> {
                getSettings(event.apiEndPoint)
            }
            is SettingsEvent.UpdateGeneralSettings -> {
                updateGeneralSettings(event.apiEndPoint, event.settingId, event.status)
            }
        }
    }

    private fun getSettings(apiEndPoint: String) {
        // A null emission counts as not loading; a reply replaces the components, even with null.
        settingsData.execute(Constants.defaultParameterJasonInput, apiEndPoint).onEach { dataState ->
            state.value = state.value?.copy(isLoading = dataState?.isLoading ?: false)

            dataState?.data?.let { settings ->
                state.value = state.value?.copy(
                    settingsComponents = settings.component,
                    status = settings.status,
                    statusCode = settings.statusCode,
                    message = settings.message
                )
            }
        }.launchIn(viewModelScope)
    }

    // Example: settingId "12" and status "0" send settingId "12" and isActive "0" in the JSON
    // body. With a null settingId, JSONObject.put removes that key instead of storing null.
    private fun updateGeneralSettings(apiEndPoint: String, settingId: String?, status: String) {
        val params: JSONObject = Constants.defaultParameterJasonInput
        params.put("settingId", settingId)
        params.put("isActive", status)

        settingsData.updateGeneralSettings(params, apiEndPoint).onEach { dataState ->
            updateSettingsState.value =
                updateSettingsState.value?.copy(isLoading = dataState?.isLoading ?: false)

            // Only the status, status code and message are copied; settingsComponents keeps its
            // default.
            dataState?.data?.let { update ->
                updateSettingsState.value = updateSettingsState.value?.copy(
                    status = update.status,
                    statusCode = update.statusCode,
                    message = update.message
                )
            }
        }.launchIn(viewModelScope)
    }

    /** Drops the answer already shown, so that it is not handled again. */
    fun clearUpdateSettings() {
        // Resets every field to its default, so isLoading is false and status is empty.
        updateSettingsState.value = SettingsState()
    }
}

package com.app.petzoneApiCall.presentation.settings

sealed class SettingsEvent {

    /**
     * Carries the full getMySetting URL.
     */
    data class OnComponentReceived(val apiEndPoint: String) : SettingsEvent()

    /**
     * Carries the full mySettingUpdate URL, the setting's id and its new value ("1" on, "0" off).
     */
    data class UpdateGeneralSettings(
        val apiEndPoint: String,
        val settingId: String?,
        val status: String
    ) : SettingsEvent()
}

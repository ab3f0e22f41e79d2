/*
 * Sealed set of select-language screen events, so a when can cover every case; each carries its
 * own fields, and OnRemoveHeadFromQueue needs none, so it is a single object.
 */
package com.app.petzoneApiCall.presentation.selectLanguage

import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Events handled by the select-language screen.
 */
sealed class SelectLanguageEvent {

    data class DisplayList(val selectedCountryName: String) :SelectLanguageEvent()

    data class OnLogoutcall(val apiEndPoint: String? , val storeCode: String) :SelectLanguageEvent()

    data class Error(
        val stateMessage: StateMessage
    ) :
        SelectLanguageEvent()

    class GetLabelData(val apiEndPoint: String?) : SelectLanguageEvent()

    data object OnRemoveHeadFromQueue : SelectLanguageEvent()
}

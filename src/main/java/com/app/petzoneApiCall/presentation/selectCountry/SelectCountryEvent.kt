/*
 * Events for the country selection screen; an error carries a StateMessage.
 */
package com.app.petzoneApiCall.presentation.selectCountry

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class SelectCountryEvent {
    /**
     * Singleton objects carry no data, so `when` checks match them by identity.
     */
    object DisplayList: SelectCountryEvent()

    data class Error(val stateMessage: StateMessage) : SelectCountryEvent()

    object OnRemoveHeadFromQueue: SelectCountryEvent()
}

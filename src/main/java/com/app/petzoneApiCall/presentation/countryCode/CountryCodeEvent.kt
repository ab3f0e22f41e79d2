/*
 * Closed set of country-code events: an Error wrapping a StateMessage, plus the payload-free
 * DisplayList and OnRemoveHeadFromQueue.
 */
package com.app.petzoneApiCall.presentation.countryCode

import com.app.petzoneApiCall.business.domain.util.StateMessage

sealed class CountryCodeEvent {

    data class Error(
        val stateMessage: StateMessage
    ) : CountryCodeEvent()

    data object DisplayList : CountryCodeEvent()

    data object OnRemoveHeadFromQueue : CountryCodeEvent()
}

/*
 * Holds the country screen's state: a loading flag, the countries given to the adapter, a
 * query-exhausted flag and a queue of pending messages.
 */
package com.app.petzoneApiCall.presentation.countryCode

import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class CountryCodeState(
    val isLoading: Boolean = false,
    val listCountry: ArrayList<CountryData> =  arrayListOf(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

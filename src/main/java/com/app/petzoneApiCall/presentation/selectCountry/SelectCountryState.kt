package com.app.petzoneApiCall.presentation.selectCountry

import com.app.petzoneApiCall.business.domain.model.CountryData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * One immutable UI snapshot observed by SelectCountryFragment. It carries the loading flag, the
 * countries shown in the grid and pending state messages.
 */
data class SelectCountryState(
    val isLoading: Boolean = false,
    val listCountry: ArrayList<CountryData> = ArrayList(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(ArrayList())
)

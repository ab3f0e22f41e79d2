package com.app.petzoneApiCall.presentation.addresslist.addaddress

import com.app.petzoneApiCall.business.domain.model.CityLabelAndOptions
import com.app.petzoneApiCall.business.domain.model.OptGroup
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Cities (or districts) to pick from, grouped or flat, and the outcome of their request.
 */
data class GetCityDataListState(
    val isLoading: Boolean = false,
    val optgroup: ArrayList<OptGroup> = arrayListOf(),
    val option: ArrayList<CityLabelAndOptions> = arrayListOf(),
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
)

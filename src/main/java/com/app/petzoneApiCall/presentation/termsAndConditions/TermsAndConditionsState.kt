package com.app.petzoneApiCall.presentation.termsAndConditions

import com.app.petzoneApiCall.business.domain.model.TermsAndConditionsList
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The policy pages to list and the reply's status.
 */
data class TermsAndConditionsState(
    val isLoading: Boolean = false,
    val list: ArrayList<TermsAndConditionsList>? = arrayListOf(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

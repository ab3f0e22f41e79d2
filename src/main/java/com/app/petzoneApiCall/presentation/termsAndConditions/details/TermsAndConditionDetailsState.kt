package com.app.petzoneApiCall.presentation.termsAndConditions.details

import com.app.petzoneApiCall.business.domain.model.PageContent
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Where the chosen policy page is shown, and the reply's status.
 */
data class TermsAndConditionDetailsState(
    val isLoading: Boolean = false,
    val pageContent: PageContent? = null,
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

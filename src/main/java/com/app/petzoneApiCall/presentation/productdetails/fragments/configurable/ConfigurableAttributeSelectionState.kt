package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * State of the variant selection screen: the attribute components to choose from.
 */
data class ConfigurableAttributeSelectionState(
    val isLoading: Boolean = false,
    val configurableAttributeComponents: ArrayList<Components> = ArrayList(),
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)

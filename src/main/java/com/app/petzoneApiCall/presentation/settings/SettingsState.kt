package com.app.petzoneApiCall.presentation.settings

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * A server-driven page of settings (or the FAQ list): its components and the reply's status. The
 * answer to a change of a setting uses only the status and message.
 */
data class SettingsState(
    val isLoading: Boolean = false,
    val settingsComponents: ArrayList<Components>? = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)

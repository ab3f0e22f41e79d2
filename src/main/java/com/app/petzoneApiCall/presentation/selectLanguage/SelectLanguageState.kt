/*
 * Immutable snapshot of the language screen: loading flag, store list, label data, exhaustion flag
 * and a queue of pending messages, all defaulting to empty, null or false.
 */
package com.app.petzoneApiCall.presentation.selectLanguage

import com.app.petzoneApiCall.business.domain.model.LabelData
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class SelectLanguageState(
        val isLoading: Boolean = false,
        val listLanguage: ArrayList<Store> = arrayListOf(),
        val labelData: LabelData? =null,
        val isQueryExhausted: Boolean = false,
        val queue: Queue<StateMessage> = Queue(mutableListOf())
)

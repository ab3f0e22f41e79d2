/*
 * Holds one state of the pet category view: a loading flag, two nullable identifiers, the category
 * entries, an exhausted flag and a queue of pending messages.
 */
package com.app.petzoneApiCall.presentation.communityAward

import com.app.petzoneApiCall.business.domain.model.CategoryTabData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class GetPetCategoryState(
    val isLoading: Boolean = false,
    val componentId: String? = "",
    val isActive: String? = "",
    val categoryTabData: ArrayList<CategoryTabData> = arrayListOf(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

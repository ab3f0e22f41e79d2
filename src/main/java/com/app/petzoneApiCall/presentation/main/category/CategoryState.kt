/*
 * Holds one immutable snapshot of the category screen: loading flag, fetched components, response
 * codes and texts, and queued state messages. The view model replaces it with copies.
 */
package com.app.petzoneApiCall.presentation.main.category

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Codes and counts are nullable strings that default to empty. Each default instance gets its own
 * empty queue.
 */
data class CategoryState(
    val isLoading: Boolean = false,
    val homeComponents: ArrayList<Components> = ArrayList(),
    val cartCount: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val noOfItems: String? = "",
    val isShowGridView: String? = "",
    val titleNavigationBar: String? = "",
    val urlKey: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(ArrayList())
)

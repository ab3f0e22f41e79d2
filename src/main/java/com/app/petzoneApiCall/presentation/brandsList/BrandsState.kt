/*
 * Holds one immutable snapshot of the brands list screen: loading flag, fetched components and
 * brand data, response text fields, paging exhaustion and a queue of state messages.
 */
package com.app.petzoneApiCall.presentation.brandsList

import com.app.petzoneApiCall.business.domain.model.BranddData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The nullable strings default to an empty string rather than null, so a fresh state carries empty
 * text.
 */
data class BrandsState(
    val isLoading: Boolean = false,
    val noOfItems: String? = "",
    val brandsComponents: ArrayList<Components> = ArrayList(),
    val BrandData: BranddData? = null,
    val title: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())
)

/*
 * Holds one immutable snapshot of the product list screen: loading and query-exhausted flags,
 * title, components, raw ProductListData, cart count, status and error strings, and a StateMessage
 * Queue. Every field has a default, so ProductListState() is an empty, not-loading state.
 */
package com.app.petzoneApiCall.presentation.main.productlist

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductListData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class ProductListState(
    val isLoading: Boolean = false,
    val titleNavigationBar: String? = "",
    val productListComponents: ArrayList<Components> = arrayListOf(),
    val productListDataResponse: ProductListData = ProductListData(),
    val cartCount: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
    val status: String? = "",
    val errorType: String? = ""
)

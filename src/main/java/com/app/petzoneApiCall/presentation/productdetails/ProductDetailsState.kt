/*
 * Holds one snapshot of the product details screen: the loading flag, the component list, a
 * StateMessage queue and response strings that default to empty. productDetailComponents is a
 * mutable var list, so it can change without a copy. Copies share the same list and queue objects.
 */
package com.app.petzoneApiCall.presentation.productdetails

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

data class ProductDetailsState(
    val isLoading: Boolean = false,
    var productDetailComponents: ArrayList<Components> = ArrayList(),
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(arrayListOf()),
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val wishlistCount: String? = "",
    val cartCount: String? = "",
    val outOfStockFlag: String? = "",
    val sharedUrl: String? = "",
    val productType: String? = "",
    val productId: String? = ""

)

/*
 * Holds one snapshot of the home dashboard screen: a loading flag, the component list, cart and
 * flash-sale values, the server's status and error text, and messages waiting to be shown.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.home

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Each construction builds a fresh list and queue, but copy() is shallow, so derived snapshots
 * share both objects unless new ones are passed. Nullable text fields default to empty; the two
 * flags default to "0".
 */
data class HomeState(
    val isLoading: Boolean = false,
    val homeComponents:ArrayList<Components> = ArrayList(),
    val cartCount:String? = "",
    val googleMapCheckout: String? = "",
     val RedeemlyCodeEnable: String? = "0",
    val isFlashSaleActive: String? = "0",
    val flashSaleOfferTime: String? = "",
    val flashSaleTitle: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val urlKey: String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf()), // queue of messages to be displayed to the user
)

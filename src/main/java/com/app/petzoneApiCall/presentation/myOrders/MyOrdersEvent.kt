package com.app.petzoneApiCall.presentation.myOrders

import org.json.JSONArray

/**
 * Events of my orders: a page of the orders, a page of the orders that match the applied filter
 * ([{filterId, optionId}]), and the removal of the message shown.
 */
sealed class MyOrdersEvent {
    data class OnComponentReceived(
        val apiEndPoint: String,
        val pageSize: Int,
        val currentPage: Int
    ) : MyOrdersEvent()

    data class MyOrderFilter(
        val apiEndPoint: String,
        val pageSize: Int,
        val currentPage: Int,
        val filterQuery: JSONArray
    ) : MyOrdersEvent()

    data object OnRemoveHeadFromQueue : MyOrdersEvent()
}

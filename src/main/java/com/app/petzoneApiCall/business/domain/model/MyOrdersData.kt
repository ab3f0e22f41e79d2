/*
 * Holds one order's data as nullable strings that default to empty, plus an item list that
 * defaults to an empty ArrayList; only TrackNumber is var, so only it can be reassigned.
 */
package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

data class MyOrdersData(
    val orderId: String? = "",
    val textOrderId: String? = "",
    val subTextOrderId: String? = "",
    val textOrderDate: String? = "",
    val textRefundAmount: String? = "",
    val policyLink: String? = "",
    val items: ArrayList<Item>? = arrayListOf(),
    val invoiceId: String? = "",
    val Orderdetails: String? = "",
    val status: String? = "",
    val statusColor: String? = "",
    val query: String? = "",
    val TrackUrl: String? = "",
    var TrackNumber: String? = ""
)

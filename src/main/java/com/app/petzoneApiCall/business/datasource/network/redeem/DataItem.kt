/*
 * Pairs a totalItems count with a RedeemItems list; neither is computed from the other.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

data class DataItem(
    val totalItems: Int? = 0,
    val items: ArrayList<RedeemItems>? = ArrayList()
)

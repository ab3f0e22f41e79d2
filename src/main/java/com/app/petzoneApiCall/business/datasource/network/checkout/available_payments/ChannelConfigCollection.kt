/*
 * Names one channel configuration; every other field is typed Any, so values need casting before
 * use.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

data class ChannelConfigCollection(
    val backorder_time: Any,
    val id: Any,
    val is_same_day_available: Any,
    val max: Any,
    val min: Any,
    val name: String,
    val order_time: Any,
    val same_day_cutoff: Any
)

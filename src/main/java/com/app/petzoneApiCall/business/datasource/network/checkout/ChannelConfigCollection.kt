/*
 * Holds one channel's delivery settings read from JSON: limits, same-day availability and cutoff,
 * and order and backorder times.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable String, including min, max and times, so numeric or time checks need
 * parsing.
 */
data class ChannelConfigCollection(
    @SerializedName("id")
    var id: String? ="",
    @SerializedName("name")
    var name: String? ="",
    @SerializedName("min")
    var min: String? ="",
    @SerializedName("max")
    var max: String? ="",
    @SerializedName("is_same_day_available")
    var is_same_day_available: String? ="",
    @SerializedName("same_day_cutoff")
    var same_day_cutoff: String? ="",
    @SerializedName("order_time")
    var order_time: String? ="",
    @SerializedName("backorder_time")
    var backorder_time: String? =""
)

/*
 * Holds checkout delivery settings together with lists of TimeIntervalCollection,
 * DateScheduleCollection and ChannelConfigCollection entries; every flag and text field is a
 * nullable string defaulting to an empty string.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import java.util.ArrayList

/**
 * The two quote ids and the three lists are val, so they cannot be reassigned, but each default
 * ArrayList can still be filled in place.
 */
data class DeliveryDetails(

    var isEnableModule: String? = "",
    var moduleBlockName: String? = "",
    val quoteAddressId: String? = "",
    val quoteId: String? = "",
    var isEnabledTimeSelectComponent: String? = "",
    var isEnabledCommentComponent: String? = "",
    var isDateRequired: String? = "",
    var isTimeRequired: String? = "",
    var isCommentRequired: String? = "",
    var datePlaceholderText: String? = "",
    var timePlaceholderText: String? = "",
    var disabledDaysByLimit: String? = "",
    val timeIntervalCollection: ArrayList<TimeIntervalCollection>? = ArrayList(),
    val dateScheduleCollection: ArrayList<DateScheduleCollection>? = ArrayList(),
    val channelConfigCollection: ArrayList<ChannelConfigCollection>? = ArrayList()

)

/*
 * Holds a checkout quote's delivery scheduling settings as one immutable value, with structural
 * equality and copy generated by the data class.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout.available_payments

/**
 * Only isDateRequired and isTimeRequired are Boolean; the other flags are Strings, and both
 * schedule collections hold untyped Any elements.
 */
data class DeliveryDetail(
    val channelConfigCollection: List<ChannelConfigCollection>,
    val datePlaceholderText: String,
    val dateScheduleCollection: List<Any>,
    val disabledDaysByLimit: String,
    val isCommentRequired: String,
    val isDateRequired: Boolean,
    val isEnableModule: String,
    val isEnabledCommentComponent: String,
    val isEnabledTimeSelectComponent: String,
    val isTimeRequired: Boolean,
    val moduleBlockName: String,
    val quoteAddressId: String,
    val quoteId: String,
    val timeIntervalCollection: List<Any>,
    val timePlaceholderText: String
)

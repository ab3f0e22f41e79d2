/*
 * Holds a time interval's ids, bounds, label and position as mutable, nullable strings that
 * default to empty.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class TimeIntervalCollection(
    var interval_id: String? = "",
    var limit_id: String? = "",
    var from: String? = "",
    var to: String? = "",
    var label: String? = "",
    var position: String? = ""
)

/*
 * Holds one date schedule entry as plain string fields, each nullable and defaulting to an empty
 * string, so it can be built with no arguments.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

data class DateScheduleCollection(
    var schedule_id: String? = "",
    var name: String? = "",
    var limit_id: String? = "",
    var type: String? = "",
    var from: String? = "",
    var to: String? = "",
    var is_available: String? = "",

    )

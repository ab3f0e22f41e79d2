/*
 * Holds one service booking's details as nullable strings that default to empty, such as booking
 * id, date, branch, store id, price, status and staff.
 */
package com.app.petzoneApiCall.business.domain.model

data class MyAppointmentComponentData(
    val serviceBookingId: String? = "",
    val serviceName: String? = "",
    val serviceDesc: String? = "",
    val serviceBookingDate: String? = "",
    val serviceBranch: String? = "",
    val serviceStoresId: String? = "",
    val serviceBookingPrice: String? = "",
    val serviceStatus: String? = "",
    val serviceStaff: String? = ""
)

package com.app.petzoneApiCall.business.domain.model

/**
 * The shop's answer to the version check: updateFlag "0" none, "1" an update is offered, "2" it
 * is required; appUnderMaintainenceFlag "1" shows maintenanceURL.
 */
data class AppVersionReponseData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val updateFlag: String? = "",
    val appUnderMaintainenceFlag: String? = "",
    val maintenanceURL: String? = "",
    val appUrl: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/** The answer to a change of a setting or to a sent contact form: only its status and message. */
data class UpdateGeneralSettingsData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
)

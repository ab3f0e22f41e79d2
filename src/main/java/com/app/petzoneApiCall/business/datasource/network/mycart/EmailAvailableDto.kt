package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the isEmailAvailable query; data.isEmailAvailable.is_email_available is false when an
 * account already uses the e-mail.
 */
data class EmailAvailableDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null
) {
    data class Data(
        val isEmailAvailable: IsEmailAvailable? = null
    )

    data class IsEmailAvailable(
        val is_email_available: Boolean? = null
    )
}

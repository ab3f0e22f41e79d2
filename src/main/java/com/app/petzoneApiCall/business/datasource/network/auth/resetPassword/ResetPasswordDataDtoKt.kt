/*
 * Maps the password answer onto ResetPassworddata.
 */
package com.app.petzoneApiCall.business.datasource.network.auth.resetPassword

import com.app.petzone_api_call.business.domain.model.ResetPassworddata

fun ResetPasswordDataDto.toResetPassword(): ResetPassworddata {
    // Arguments go by position, so their order must follow ResetPassworddata's parameters.
    return ResetPassworddata(
        status,
        statusCode,
        errorCode,
        errorType,
        message
    )
}

/*
 * Maps the forgot-password reply to the domain ForgetPasswordData by position, so the five fields
 * must stay in ForgetPasswordData's constructor order.
 */
package com.app.petzoneApiCall.business.datasource.network.auth.forgetPassword

import com.app.petzoneApiCall.business.domain.model.ForgetPasswordData

fun ForgetPasswordDataDto.toForgetPassword() : ForgetPasswordData{
    return ForgetPasswordData(
        status,
        statusCode,
        errorCode,
        errorType,
        message
    )
}

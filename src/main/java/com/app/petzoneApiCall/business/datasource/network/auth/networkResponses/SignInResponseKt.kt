/*
 * Converts a sign-in or sign-up reply into the domain UserData. The first nine values are passed
 * by position, so their order matters, and the last three are passed by name.
 */
package com.app.petzoneApiCall.business.datasource.network.auth.networkResponses

import com.app.petzoneApiCall.business.domain.model.UserData

fun SignInResponse.toUserData(): UserData {
    return UserData(
        status,
        statusCode,
        errorCode,
        errorType,
        message,
        authToken,
        customerId,
        firstname,
        lastname,
        email = email,
        androidhmac = androidhmac,
        androidhmackey = androidhmackey
    )
}

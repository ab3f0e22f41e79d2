/*
 * Converts a GetProfileDataDto into the domain GetProfileInfoData field by field, adding no
 * checks.
 */
package com.app.petzoneApiCall.business.datasource.network.updateprofile

import com.app.petzoneApiCall.business.domain.model.GetProfileInfoData

fun GetProfileDataDto.toGetProfile(): GetProfileInfoData {
    // Named arguments pair each field explicitly, so nullable values pass through unchanged.
    return GetProfileInfoData(
        status=status,
        statusCode=statusCode,
        errorCode=errorCode,
        errorType=errorType,
        message=message,
        firstName=firstName,
        lastName=lastName,
        email=email,
        mobileNumber=mobileNumber,
        countryCode = countryCode
    )

}

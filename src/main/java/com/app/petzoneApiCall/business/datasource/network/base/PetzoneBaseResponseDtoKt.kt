/*
 * Maps a bare envelope answer onto PetzoneBaseResponseData.
 */
package com.app.petzoneApiCall.business.datasource.network.base

import com.app.petzoneApiCall.business.datasource.network.GenericResponseDto
import com.app.petzoneApiCall.business.domain.model.PetzoneBaseResponseData

/*
*  DATA TRANSFORMATION
* */

fun GenericResponseDto.toBase(): PetzoneBaseResponseData {
    // All five fields come from PetzoneBaseClass, which GenericResponseDto extends without adding
    // any.
    return PetzoneBaseResponseData(
        status = status,
        errorType = errorType,
        statusCode = statusCode,
        errorCode = errorCode,
        message = message
    )
}

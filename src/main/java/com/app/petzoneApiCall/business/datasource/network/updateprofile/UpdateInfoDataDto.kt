/*
 * Carries only the inherited envelope, and toupdateprofile maps it to UpdateInfoData.
 */
package com.app.petzoneApiCall.business.datasource.network.updateprofile

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.UpdateInfoData

/** The answer of UpdateProfile: the envelope only. */
class UpdateInfoDataDto : PetzoneBaseClass()

/**
 * All five envelope fields pass through unchanged with no fallbacks.
 */
fun UpdateInfoDataDto.toupdateprofile(): UpdateInfoData =
    UpdateInfoData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        message = message,
        errorType = errorType,
    )

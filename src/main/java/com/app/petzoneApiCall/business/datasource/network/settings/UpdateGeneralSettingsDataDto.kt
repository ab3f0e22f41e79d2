/*
 * Only the inherited envelope is carried, and toGeneralSettings maps it to
 * UpdateGeneralSettingsData.
 */
package com.app.petzoneApiCall.business.datasource.network.settings

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.UpdateGeneralSettingsData

/** The answer of mySettingUpdate and sendContactUs: the envelope only. */
class UpdateGeneralSettingsDataDto : PetzoneBaseClass()

/**
 * Only status, statusCode and message are kept; errorCode and errorType are dropped.
 */
fun UpdateGeneralSettingsDataDto.toGeneralSettings(): UpdateGeneralSettingsData =
    UpdateGeneralSettingsData(
        status = status,
        statusCode = statusCode,
        message = message,
    )

package com.app.petzoneApiCall.business.datasource.network.settings

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.SettingsData

/** The answer of getMySetting and getFaqList: the envelope and the components of the page. */
class SettingsDataDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

fun SettingsDataDto.toSettingsData(): SettingsData =
    SettingsData(
        status = status,
        statusCode = statusCode,
        message = message,
        component = component ?: arrayListOf(),
    )

package com.app.petzoneApiCall.business.domain.model

/** One switch of the general settings; isActive "1" is on. */
data class GeneralSettingData(
    val settingId: String? = "",
    val title: String? = "",
    var isActive: String? = "",
)

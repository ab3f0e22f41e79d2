package com.app.petzoneApiCall.business.domain.model

/**
 * A server-driven page of the profile area (my settings, the FAQ list): the reply envelope and its
 * components (topComponent, generalSetting, componentFaqList...).
 */
data class SettingsData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val component: ArrayList<Components>? = arrayListOf(),
)

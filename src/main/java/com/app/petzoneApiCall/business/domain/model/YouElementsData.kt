package com.app.petzoneApiCall.business.domain.model

/**
 * One entry of the profile lists: its title and icon, and where it leads (type "NATIVE" opens the
 * screen named by navigation).
 */
data class YouElementsData(
    val title: String? = "",
    val icon: String? = "",
    val type: String? = "",
    val navigation: String? = "",
)

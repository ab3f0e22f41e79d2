package com.app.petzoneApiCall.business.domain.model

/** One heading line of the settings screen. */
data class TopComponentData(
    val title: String? = "",
)

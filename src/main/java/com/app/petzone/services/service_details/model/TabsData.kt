package com.app.petzone.services.service_details.model

/**
 * One tab of the service details screen.
 */
data class TabsData(
    val name: String? = "",
)

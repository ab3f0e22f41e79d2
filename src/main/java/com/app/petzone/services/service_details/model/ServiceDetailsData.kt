package com.app.petzone.services.service_details.model

/**
 * The service details screen: its title, its tabs and the label of its book button.
 */
data class ServiceDetailsData(
    val title: String? = "",
    val tabsList: ArrayList<TabsData>? = arrayListOf(),
    val btnText: String? = "",
)

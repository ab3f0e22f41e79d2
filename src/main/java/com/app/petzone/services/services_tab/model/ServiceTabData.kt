package com.app.petzone.services.services_tab.model

/**
 * A grid screen: its title, its tiles and the label of its button.
 */
data class ServiceTabData(
    val title: String? = "",
    val serviceTabList: ArrayList<ServiceTabList>? = arrayListOf(),
    val btnText: String? = "",
)

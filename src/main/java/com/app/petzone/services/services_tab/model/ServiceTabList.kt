package com.app.petzone.services.services_tab.model

import androidx.annotation.DrawableRes

/**
 * One tile of the services or pets grid: the add label (only on the add-pet tile), its picture and
 * its name.
 */
data class ServiceTabList(
    val add: String? = "",
    @DrawableRes val image: Int? = null,
    val name: String? = "",
)

package com.app.petzoneApiCall.business.domain.model

/** A titled row of slider tiles. */
data class ComponentSliderData(
    val title: String? = "",
    val list: ArrayList<ComponentSlider>? = arrayListOf(),
)

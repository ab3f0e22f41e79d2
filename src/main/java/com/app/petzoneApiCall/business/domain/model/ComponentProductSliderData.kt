package com.app.petzoneApiCall.business.domain.model

/** A titled row of product tiles. */
data class ComponentProductSliderData(
    val title: String? = "",
    val list: ArrayList<ComponentProductSlider>? = arrayListOf(),
)

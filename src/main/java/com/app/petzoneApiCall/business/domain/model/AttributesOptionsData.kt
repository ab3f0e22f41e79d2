package com.app.petzoneApiCall.business.domain.model

/**
 * One option of a product attribute, shown as an image, a colour swatch or a text value.
 * defaultSelected is "1" for the option currently chosen.
 */
data class AttributesOptionsData(
    val optionId: String? = "",
    val value: String? = "",
    val image: String? = "",
    val colorCode: String? = "",
    var defaultSelected: String? = "0"
)

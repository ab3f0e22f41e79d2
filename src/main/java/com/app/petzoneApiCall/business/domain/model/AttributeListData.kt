package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * One attribute of a product and its options. An attribute without options is a text field
 * (e.g. the pet name to engrave); selectedPetName holds the text typed for it.
 */
data class AttributeListData(
    val attributeId: String? = "",
    val title: String? = "",
    val type: String? = "",
    val isRectangle: String? = "",
    val frontendInput: String? = "",
    var selectedPetName: String? = "",
    val options: ArrayList<AttributesOptionsData>? = arrayListOf()
)

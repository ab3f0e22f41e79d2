package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The attributes (size, colour, personalisation text...) of a configurable or personalised
 * product.
 */
data class AttributesData(
    val list: ArrayList<AttributeListData>? = arrayListOf()
)

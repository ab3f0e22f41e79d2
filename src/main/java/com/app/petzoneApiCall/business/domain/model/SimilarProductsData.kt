package com.app.petzoneApiCall.business.domain.model

import java.util.ArrayList

/**
 * The similar products slider of the product details screen.
 */
data class SimilarProductsData(
    val title: String? = "",
    val list: ArrayList<ComponentProductSlider>? = arrayListOf()
)

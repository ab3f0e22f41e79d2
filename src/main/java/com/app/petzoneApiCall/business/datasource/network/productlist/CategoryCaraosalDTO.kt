package com.app.petzoneApiCall.business.datasource.network.productlist

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass

/** The relatedMenuAPI answer: the sibling categories shown as tabs above a product list. */
class CategoryCaraosalDTO(
    val data: ArrayList<CategoryTab>? = arrayListOf(),
) : PetzoneBaseClass()

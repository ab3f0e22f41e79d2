package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * Reply of the cart cross-sell query: data.crossSellProducts are the products offered with the
 * cart.
 */
data class CrossSellDataDTO(
    val data: CrossSellProductsData? = CrossSellProductsData(),
    val errors: ArrayList<ErrorsX>? = null
)

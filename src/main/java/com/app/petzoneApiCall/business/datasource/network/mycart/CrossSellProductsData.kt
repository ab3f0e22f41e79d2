/*
 * The data object of the cross-sell reply: the products offered.
 */
package com.app.petzoneApiCall.business.datasource.network.mycart

data class CrossSellProductsData(
    val crossSellProducts: ArrayList<CrossSellData>? = arrayListOf()
)

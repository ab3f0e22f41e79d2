package com.app.petzoneApiCall.business.datasource.network.productdetails

import java.util.ArrayList

/**
 * The answer of the GraphQL query products(filter: {sku: {eq}}) { items { upsell_products } }.
 */
data class UpSellProductsDto(
    val data: UpSellProductsData? = null
)

data class UpSellProductsData(
    val products: UpSellProductsItems? = null
)

data class UpSellProductsItems(
    val items: ArrayList<UpSellProductsItem>? = arrayListOf()
)

data class UpSellProductsItem(
    val upsell_products: ArrayList<UpSellProducts>? = arrayListOf()
)

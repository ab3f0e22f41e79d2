/*
 * The nested types declare data, products and aggregations non-null, each with an empty default.
 */
package com.app.petzoneApiCall.business.datasource.network.productlist

/** GraphQL `FilterListQuery`: products(filter).aggregations. */
data class FilterList(
    val data: Data = Data(),
) {
    data class Data(
        val products: Products = Products(),
    )

    data class Products(
        val aggregations: ArrayList<Aggregation> = arrayListOf(),
    )
}

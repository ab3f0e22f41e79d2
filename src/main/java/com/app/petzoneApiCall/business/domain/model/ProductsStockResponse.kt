package com.app.petzoneApiCall.business.domain.model

/**
 * GraphQL `products(filter: {sku: {in: [...]}}) { items { sku stock_status } }`: the stock state
 * ("IN_STOCK" / "OUT_OF_STOCK") of each asked product.
 */
data class ProductsStockResponse(
    val data: Data? = null,
) {
    data class Data(
        val products: Products? = null,
    )

    data class Products(
        val items: ArrayList<Item> = arrayListOf(),
    )

    data class Item(
        val sku: String? = "",
        val stock_status: String? = "",
    )
}

/*
 * Mirrors the GraphQL shape data.products, with errors typed as home.ErrorsX. Every level is
 * nullable, so a reader must check data and errors before going down to items.
 */
package com.app.petzoneApiCall.business.datasource.network.productlist

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * GraphQL `products(filter, pageSize, currentPage, sort)`: total_count, items, page_info and the
 * sort choices, or the errors.
 */
data class ProductListGraphQLDto(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null,
) {
    data class Data(
        val products: Products? = null,
    )

    data class Products(
        val total_count: Int? = 0,
        val items: ArrayList<Item>? = arrayListOf(),
        val page_info: PageInfo? = null,
        val sort_fields: SortFields? = null,
    )

    data class PageInfo(
        val current_page: Int? = 0,
        val page_size: Int? = 0,
        val total_pages: Int? = 0,
    )

    /**
     * default holds the default sort choice, and options holds the OptionX entries whose
     * isSelected flags mark the active one.
     */
    data class SortFields(
        val default: String? = "",
        val options: ArrayList<OptionX>? = arrayListOf(),
    )
}

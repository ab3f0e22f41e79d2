/*
 * Mirrors the GraphQL reply under data and errors, with errors typed as home.ErrorsX. Each nested
 * level is nullable, so a reader checks data, then categories, then items.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

/**
 * GraphQL `categories(filters)` with `storeConfig{base_media_url}`: the sub-categories (children)
 * of a category, and where their thumbnails are.
 */
data class GetCatororiesDTO(
    val data: Data? = null,
    val errors: ArrayList<ErrorsX>? = null,
) {
    data class Data(
        val categories: Categories? = null,
        val storeConfig: StoreConfig? = null,
    )

    data class StoreConfig(
        val base_media_url: String? = "",
    )

    data class Categories(
        val items: ArrayList<Category>? = arrayListOf(),
    )

    /**
     * Each category carries its id, its name and its children as ItemX entries, with an empty list
     * by default.
     */
    data class Category(
        val id: Int? = 0,
        val name: String? = "",
        val children: ArrayList<ItemX>? = arrayListOf(),
    )
}

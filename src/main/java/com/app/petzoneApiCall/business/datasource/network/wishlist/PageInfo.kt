/*
 * Holds the wishlist paging counters, each nullable and defaulting to 0.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

data class PageInfo(
    val current_page: Int? = 0,
    val page_size: Int? = 0,
    val total_pages: Int? = 0
)

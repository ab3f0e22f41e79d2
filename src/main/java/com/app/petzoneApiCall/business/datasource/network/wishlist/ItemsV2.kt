/*
 * Pairs one page of wishlist Item entries with its PageInfo.
 */
package com.app.petzoneApiCall.business.datasource.network.wishlist

data class ItemsV2(
    val items: ArrayList<Item>? = arrayListOf(),
    val page_info: PageInfo? = PageInfo()
)

package com.app.petzoneApiCall.business.datasource.network.checkout

/**
 * The answer of the GraphQL cart(cart_id) query: data.cart with its items, prices, applied
 * coupons, weight and reward points.
 */
data class CartItemsDataDto(
    val data: Data? = Data()
)

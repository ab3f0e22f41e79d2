package com.app.petzoneApiCall.business.datasource.network.productdetails

import java.util.ArrayList

/**
 * The answer of the GraphQL mutation addBundleProductsToCart: the cart's counts, or errors.
 */
data class AddToCartBundleProduct(
    val data: AddBundleProductsToCartData? = null,
    val errors: ArrayList<ErrorsX>? = null
)

data class AddBundleProductsToCartData(
    val addBundleProductsToCart: CartOutput? = null
)

/** The cart part of an add-to-cart mutation's answer. */
data class CartOutput(
    val cart: CartCounts? = null
)

data class CartCounts(
    val id: String? = "",
    val total_quantity: Double? = 0.0,
    val items_count: Int? = 0
)

/** A GraphQL error: its message and its category (e.g. graphql-authorization). */
data class ErrorsX(
    val message: String? = "",
    val extensions: Extensions? = null
)

data class Extensions(
    val category: String? = ""
)
